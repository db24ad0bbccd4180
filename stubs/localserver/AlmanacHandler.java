// Stands in for www.zgjm.org's almanac pages (part of the local server, see LocalServer): the page
// of a day, "/huangli/2024-2-10.html", with the entries the app reads in the class names it looks
// for, each worked out from the date: the day's stem and branch give its clash and evil direction
// (冲煞), its element (五行), foetus god (胎神), god of wealth's direction (财神) and its lucky and
// evil spirits; the day's officer (建除, from the day's and the month's branches) gives what it suits
// (宜) and what it doesn't (忌).
package localserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class AlmanacHandler extends StubHandler {

    private static final Pattern PAGE = Pattern.compile("huangli/(\\d{4})-(\\d{1,2})-(\\d{1,2})\\.html");
    private static final String STEMS = "甲乙丙丁戊己庚辛壬癸";
    private static final String BRANCHES = "子丑寅卯辰巳午未申酉戌亥";
    private static final String ZODIAC = "鼠牛虎兔龙蛇马羊猴鸡狗猪";
    private static final String[] DIRECTIONS_OF_EVIL = {"南", "东", "北", "西"};
    private static final String[] ELEMENTS = {"海中金", "炉中火", "大林木", "路旁土", "剑锋金", "山头火", "涧下水", "城头土",
            "白蜡金", "杨柳木", "泉中水", "屋上土", "霹雳火", "松柏木", "长流水", "砂中金", "山下火", "平地木", "壁上土", "金箔金",
            "覆灯火", "天河水", "大驿土", "钗钏金", "桑柘木", "大溪水", "沙中土", "天上火", "石榴木", "大海水"};
    private static final String[] FOETUS_GODS = {"占门", "碓磨", "厨灶", "仓库", "房床"};
    private static final String[] WEALTH_DIRECTIONS = {"东北", "西南", "正北", "正东", "正南"};
    private static final String[] LUCKY = {"天德", "月德", "天恩", "母仓", "时德", "民日", "天马", "驿马", "天喜", "天医", "福生", "金匮"};
    private static final String[] EVIL = {"月破", "大耗", "劫煞", "灾煞", "天贼", "五虚", "土府", "血支", "游祸", "天火", "重日", "往亡"};
    /** What each of the twelve officers (建 除 满 平 定 执 破 危 成 收 开 闭) suits and doesn't. */
    private static final String[][] OFFICERS = {
            {"出行 上任 祈福", "动土 开仓"}, {"扫舍 求医 祭祀", "嫁娶 远行"}, {"祈福 开市 纳财", "栽种 上任"},
            {"修造 涂泥", "开渠 嫁娶"}, {"嫁娶 纳畜 订盟", "诉讼 出行"}, {"捕捉 祭祀", "开市 移徙"},
            {"求医 破屋", "嫁娶 开市 出行"}, {"祭祀 安床", "登高 行船"}, {"开市 嫁娶 入学", "诉讼"},
            {"纳财 收获", "安葬 出行"}, {"开市 出行 求医", "安葬 动土"}, {"筑堤 安葬", "开市 出行 求医"}};

    AlmanacHandler(DataSet data, String base) {
        super(data, base);
    }

    @Override
    void answer(HttpExchange exchange, String path, Map<String, List<String>> query) throws IOException {
        Matcher m = PAGE.matcher(path);
        if (!m.matches()) {
            notFound(exchange);
            return;
        }
        LocalDate date = LocalDate.of(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)));
        // 1970-01-01 was a 辛巳 day, the 18th of the cycle of sixty that starts at 甲子.
        int day = Math.floorMod(date.toEpochDay() + 17, 60);
        int stem = day % 10;
        int branch = day % 12;
        // A month's branch changes at its solar term, about the 6th: 寅 from early February.
        int monthBranch = (date.getMonthValue() - (date.getDayOfMonth() < 6 ? 1 : 0)) % 12;
        String[] officer = OFFICERS[Math.floorMod(branch - monthBranch, 12)];
        int clash = (branch + 6) % 12;
        html(exchange, "<html><head><meta charset=\"utf-8\"><title>" + date + " 黄历</title></head><body>\n"
                + "<div class=\"suitable_con huanglisuoyi\">" + spans(officer[0]) + "</div>\n"
                + "<div class=\"suitable_con huanglisuoji\">" + spans(officer[1]) + "</div>\n"
                + "<div class=\"jishen\">" + LUCKY[branch] + " " + LUCKY[(branch + 1 + stem) % 12] + "</div>\n"
                + "<div class=\"jishen\">" + EVIL[branch] + " " + EVIL[(branch + 1 + stem) % 12] + "</div>\n"
                + "<div class=\"cs\">冲" + ZODIAC.charAt(clash) + "(" + STEMS.charAt((stem + 6) % 10) + BRANCHES.charAt(clash) + ")</div>\n"
                + "<div class=\"cs\">煞" + DIRECTIONS_OF_EVIL[branch % 4] + "</div>\n"
                + "<div class=\"solar\">" + ELEMENTS[day / 2] + "</div>\n"
                + "<div class=\"solar\">" + FOETUS_GODS[stem % 5] + "</div>\n"
                + "<div class=\"kalendar_foot_global\">" + WEALTH_DIRECTIONS[stem / 2] + "</div>\n"
                + "</body></html>\n");
    }

    private static String spans(String entries) {
        return "<span>" + entries.replace(" ", "</span> <span>") + "</span>";
    }
}
