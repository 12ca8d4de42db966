/*
 * Declares a single no-argument, no-result callback that implementers run through execute.
 */
package g.h0.a.e0.action;

public interface Action {
    void execute();
}
