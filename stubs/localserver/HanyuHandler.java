// Stands in for hanyu.baidu.com (part of the local server, see LocalServer): the word and idiom
// page, the example-sentence search, the "idioms containing X" list and the search suggestions,
// in the page shapes the app's parsers read. As on the site, the last "wd" is the query.
package localserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Builds every page from the shared DataSet alone, so a term, sentence or idiom it lacks gets the
 * page with the no-result block, where the site draws on its whole dictionary.
 */
final class HanyuHandler extends StubHandler {

    HanyuHandler(DataSet data, String base) {
        super(data, base);
    }

    @Override
    void answer(HttpExchange exchange, String path, Map<String, List<String>> query) throws IOException {
        String wd = last(query, "wd");
        if (path.equals("hanyu/ajax/sugs")) {
            json(exchange, suggestions(wd));
        } else if (!path.equals("s")) {
            notFound(exchange);
        } else if (last(query, "from").equals("poem")) {
            html(exchange, sentencePage(wd.replaceAll("造句$", "")));
        } else if (wd.endsWith("的成语")) {
            html(exchange, idiomListPage(wd.substring(0, wd.length() - 3), query));
        } else {
            html(exchange, termPage(wd));
        }
    }

    /** The page's head and search box, which holds the query. */
    private static StringBuilder page(String wd) {
        return new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(esc(wd)).append("_百度汉语</title></head><body><form action=\"s\"><input id=\"kw\" name=\"wd\" value=\"")
                .append(esc(wd)).append("\"></form>");
    }

    private static String end(StringBuilder page, boolean found, String wd) {
        if (!found) {
            page.append("<div class=\"no-result\">抱歉，没有找到与“").append(esc(wd)).append("”相关的结果。</div>");
        }
        return page.append("</body></html>").toString();
    }

    /** A character's, word's or idiom's page; a term the data lacks gets the page without them. */
    private String termPage(String wd) {
        StringBuilder page = page(wd);
        DataSet.Word word = data.word(wd);
        DataSet.Idiom idiom = data.idiom(wd);
        if (word != null) {
            header(page, word.word, word.pinyin);
            if (!word.radical.isEmpty()) {
                page.append("<ul><li id=\"radical\">部首 <span>").append(esc(word.radical))
                        .append("</span></li><li id=\"stroke_count\">笔画 <span>").append(esc(word.strokes))
                        .append("</span></li><li id=\"wubi\">五笔 <span>").append(esc(word.wubi)).append("</span></li></ul>");
            }
            meanings(page, word.meanings, word.details);
            if (!word.compounds.isEmpty()) {
                // The site ends the compounds with a "more" link.
                links(page, "zuci-wrapper", word.compounds, "更多");
            }
            links(page, "synonym", word.synonyms, null);
            links(page, "antonym", word.antonyms, null);
            section(page, "miyu-wrapper", word.riddles);
        } else if (idiom != null) {
            header(page, idiom.idiom, Arrays.asList(idiom.pinyin));
            Map<String, List<String>> meaning = new LinkedHashMap<>();
            meaning.put(idiom.pinyin, Arrays.asList(idiom.meaning));
            Map<String, List<String>> explain = new LinkedHashMap<>();
            explain.put(idiom.pinyin, Arrays.asList(idiom.explain));
            meanings(page, meaning, explain);
            section(page, "source-wrapper", Arrays.asList(idiom.source));
            page.append("<div id=\"story-wrapper\"><div class=\"tab-content\">").append(esc(idiom.story)).append("</div></div>");
            section(page, "liju-wrapper", Arrays.asList(idiom.example));
            section(page, "usage-wrapper", Arrays.asList(idiom.usage));
            links(page, "synonym", idiom.synonyms, null);
            links(page, "antonym", idiom.antonyms, null);
        }
        return end(page, word != null || idiom != null, wd);
    }

    /** The title with each reading and its recording. */
    private void header(StringBuilder page, String title, List<String> readings) {
        page.append("<div id=\"pinyin\"><h2><strong>").append(esc(title)).append("</strong>");
        for (String reading : readings) {
            // Each reading's recording link points at this server's /audio/ path (audioUrl), not
            // at recordings hosted by the site.
            page.append(" <span><b>[ ").append(esc(reading)).append(" ]</b><a url=\"").append(audioUrl(reading)).append("\"></a></span>");
        }
        page.append("</h2></div>");
    }

    /** Basic meanings (a dt.pinyin and a dd per reading) and detailed ones (a dt link and an ol per reading). */
    private static void meanings(StringBuilder page, Map<String, List<String>> basic, Map<String, List<String>> detail) {
        page.append("<div id=\"basicmean-wrapper\">");
        basic.forEach((reading, lines) -> {
            page.append("<dl><dt class=\"pinyin\">[ ").append(esc(reading)).append(" ]</dt><dd>");
            lines.forEach(line -> page.append("<p>").append(esc(line)).append("</p>"));
            page.append("</dd></dl>");
        });
        page.append("</div><div id=\"detailmean-wrapper\">");
        detail.forEach((reading, lines) -> {
            page.append("<dl><dt><a>[ ").append(esc(reading)).append(" ]</a></dt><dd><ol>");
            lines.forEach(line -> page.append("<li><p>").append(esc(line)).append("</p></li>"));
            page.append("</ol></dd></dl>");
        });
        page.append("</div>");
    }

    private static void links(StringBuilder page, String id, List<String> texts, String more) {
        if (texts.isEmpty()) {
            return;
        }
        page.append("<div id=\"").append(id).append("\">");
        texts.forEach(text -> page.append("<a href=\"s?wd=").append(esc(text)).append("\">").append(esc(text)).append("</a>"));
        if (more != null) {
            page.append("<a href=\"#\">").append(more).append("</a>");
        }
        page.append("</div>");
    }

    private static void section(StringBuilder page, String id, List<String> paragraphs) {
        if (paragraphs.isEmpty() || paragraphs.get(0).isEmpty()) {
            return;
        }
        page.append("<div id=\"").append(id).append("\">");
        paragraphs.forEach(text -> page.append("<p>").append(esc(text)).append("</p>"));
        page.append("</div>");
    }

    /** Every sentence of the data set (the words' sentences, the idioms' examples) holding the word. */
    private String sentencePage(String word) {
        Set<String> found = new LinkedHashSet<>();
        for (DataSet.Word w : data.allWords()) {
            w.sentences.stream().filter(s -> s.contains(word)).forEach(found::add);
        }
        data.idioms.stream().map(DataSet::example).filter(s -> s.contains(word)).forEach(found::add);
        StringBuilder page = page(word + "造句");
        if (!word.isEmpty() && !found.isEmpty()) {
            page.append("<div class=\"poem-item-list-body zici-item-list-body\">");
            found.forEach(s -> page.append("<div class=\"zici-item zaoju-item\"><p class=\"content\">").append(esc(s)).append("</p></div>"));
            page.append("</div>");
        }
        return end(page, !word.isEmpty() && !found.isEmpty(), word + "造句");
    }

    /** Page pn of the idioms holding the text. */
    private String idiomListPage(String text, Map<String, List<String>> query) {
        List<DataSet.Idiom> found = new ArrayList<>();
        data.idioms.stream().filter(i -> !text.isEmpty() && i.idiom.contains(text)).forEach(found::add);
        List<DataSet.Idiom> shown = pageOf(found, query);
        StringBuilder page = page(text + "的成语");
        if (!shown.isEmpty()) {
            page.append("<div id=\"data-container\">");
            shown.forEach(i -> page.append("<div class=\"poem-list-item\"><a data-click=\"idiom\" href=\"s?wd=")
                    .append(esc(i.idiom)).append("\">").append(esc(i.idiom)).append("</a><p>")
                    .append(esc(i.pinyin)).append("</p></div>"));
            page.append("</div>");
        }
        return end(page, !shown.isEmpty(), text + "的成语");
    }

    /** Characters, words and idioms beginning with the keyword, then those holding it elsewhere. */
    private Map<String, Object> suggestions(String keyword) {
        Map<String, String> kinds = new LinkedHashMap<>();
        data.characters.forEach(w -> kinds.put(w.word, "char"));
        data.words.forEach(w -> kinds.put(w.word, "term"));
        data.idioms.forEach(i -> kinds.put(i.idiom, "idiom"));
        List<Object> found = new ArrayList<>();
        for (boolean prefix : new boolean[]{true, false}) {
            kinds.forEach((name, kind) -> {
                if (!keyword.isEmpty() && name.contains(keyword) && name.startsWith(keyword) == prefix) {
                    found.add(map("name", Arrays.asList(name), "type", Arrays.asList(kind)));
                }
            });
        }
        return map("ret_array", found);
    }
}
