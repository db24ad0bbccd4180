// Stand-in for QMUI's QMUIDefaultStickySectionAdapter (app.widget.section is no real library): the
// sticky-section adapter, and the listener its users hand it.
package app.widget.section;

public abstract class SectionedAdapter<H, C> extends SectionedRecyclerAdapter<H, C> {

    /** Listens to a section list's events; the app overrides none of them. */
    public interface SectionListener<H, C> {
    }

    public SectionListener<?, ?> sectionListener;
}
