package perpetual.calendar.lunar.util.model;

/**
 * A day's almanac entries as the almanac page gives them: what is suitable (宜) and unsuitable (忌),
 * the lucky gods (吉神) and evil spirits (凶神) in the page's two "jishen" blocks, the clash and the
 * evil direction (冲煞) in its two "cs" blocks, the gods' directions (财神 …) in its footer, and the
 * day's element (五行) and foetus god (胎神) in its two "solar" blocks.
 */
public class AlmanacInfo {
    public String yi = "";
    public String ji = "";
    public String jishen = "";
    public String caishen = "";
    public String xiongsha = "";
    public String chongcha = "";
    private String wuxing = "";
    private String taishen = "";

    public void setYi(String yi) {
        this.yi = yi;
    }

    public void setJi(String ji) {
        this.ji = ji;
    }

    public void setFirstJishen(String jishen) {
        this.jishen = jishen;
    }

    public void setSecondJishen(String xiongsha) {
        this.xiongsha = xiongsha;
    }

    public void setFirstChongsha(String chong) {
        chongcha = chong;
    }

    public void setSecondChongsha(String sha) {
        chongcha = (chongcha + " " + sha).trim();
    }

    public void setFooter(String footer) {
        caishen = footer;
    }

    public void setFirstSolar(String wuxing) {
        this.wuxing = wuxing;
    }

    public void setSecondSolar(String taishen) {
        this.taishen = taishen;
    }

    public String getWuxing() {
        return wuxing;
    }

    public String getTaishen() {
        return taishen;
    }
}
