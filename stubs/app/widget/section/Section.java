// Stand-in for QMUI's QMUISection (a sticky-section list's section; app.widget.section is no real
// library): a header and its children, shown folded (the header alone) or open.
package app.widget.section;

import java.util.List;

public class Section<H, C> {
    public H header;
    public List<C> children;
    public boolean fold;

    public Section(H header, List<C> children, boolean fold) {
        this.header = header;
        this.children = children;
        this.fold = fold;
    }

    public int getChildCount() {
        return children.size();
    }

    public C getChild(int index) {
        return children.get(index);
    }
}
