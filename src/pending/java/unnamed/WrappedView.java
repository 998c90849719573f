/*
 * Subclass of ci5 whose holder constructor also calls viewHolder.a.s(), with c doing nothing and d
 * deferring to ci5.
 */
package unnamed;

public class WrappedView extends ci5 {
    public WrappedView() {
    }

    public WrappedView(si5 viewHolder) {
        super(viewHolder);
        viewHolder.a.s();
    }

    @Override
    public void c(si5 viewHolder) {
    }

    @Override
    public void d(int position, k22 payload) {
        super.d(position, payload);
    }
}
