// Stands in for the dictation API app.dict.baidu.com/dictapp (part of the local server, see
// LocalServer): textbook filters, a textbook's lessons, a lesson's words and the recommended words,
// as JSON in the {"data": ...} envelope, from the data set's lessons and words. A lesson word the
// data set doesn't know comes without meanings (mean_list empty), as the site sends such words.
package localserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

final class DictappHandler extends StubHandler {

    DictappHandler(DataSet data, String base) {
        super(data, base);
    }

    @Override
    void answer(HttpExchange exchange, String path, Map<String, List<String>> query) throws IOException {
        switch (path) {
            case "v2/operation_textbookfilters":
                json(exchange, map("updatetime", 0, "ret_array", Arrays.asList(
                        filter("cate", "教材", l -> l.cate, l -> l.cate_name),
                        filter("grade", "年级", l -> l.grade, l -> l.grade_name),
                        filter("etype", "册", l -> l.etype, l -> l.etype_name))));
                break;
            case "v2/operation_textbooklessons": {
                List<Object> lessons = new ArrayList<>();
                for (DataSet.Lesson lesson : lessons(query, false)) {
                    lessons.add(map("name", lesson.name, "value", lesson.lesson, "words", lesson.words));
                }
                json(exchange, map("extra", map("entity-num", lessons.size(), "total-page", 1), "ret_array", lessons));
                break;
            }
            case "v2/operation_textbookwords": {
                List<Object> words = new ArrayList<>();
                for (DataSet.Lesson lesson : lessons(query, true)) {
                    lesson.words.forEach(w -> words.add(dictationWord(w)));
                }
                json(exchange, map("extra", map("entity-num", words.size(), "total-page", 1, "return-num", words.size()), "ret_array", words));
                break;
            }
            case "v2/operation_wordhistory": {
                List<DataSet.Word> all = data.allWords();
                List<Object> words = new ArrayList<>();
                pageOf(all, query).forEach(w -> words.add(map("name", Arrays.asList(w.word))));
                json(exchange, map("extra", map("total-page", (all.size() + PAGE_SIZE - 1) / PAGE_SIZE), "ret_array", words));
                break;
            }
            default:
                notFound(exchange);
        }
    }

    /** The lessons matching the query's cate, etype, grade (and lesson). */
    private List<DataSet.Lesson> lessons(Map<String, List<String>> query, boolean byLesson) {
        List<DataSet.Lesson> found = new ArrayList<>();
        for (DataSet.Lesson l : data.lessons) {
            if (last(query, "cate").equals(String.valueOf(l.cate)) && last(query, "etype").equals(String.valueOf(l.etype))
                    && last(query, "grade").equals(String.valueOf(l.grade))
                    && (!byLesson || last(query, "lesson").equals(String.valueOf(l.lesson)))) {
                found.add(l);
            }
        }
        return found;
    }

    /** One filter: the distinct values of a lesson field, with their names. */
    private Map<String, Object> filter(String param, String name, Function<DataSet.Lesson, Integer> value,
                                       Function<DataSet.Lesson, String> valueName) {
        Map<Integer, Object> items = new LinkedHashMap<>();
        data.lessons.forEach(l -> items.put(value.apply(l), map("display_name", valueName.apply(l), "value", value.apply(l))));
        return map("cate", param, "display_name", name, "param", param, "items", new ArrayList<>(items.values()));
    }

    /** A lesson word with its readings, meanings and recording (tone_py and mp3: the app plays tone_py). */
    private Map<String, Object> dictationWord(String text) {
        DataSet.Word word = data.word(text);
        List<Object> means = new ArrayList<>();
        if (word != null) {
            List<String> definitions = new ArrayList<>();
            word.meanings.values().forEach(definitions::addAll);
            String audio = audioUrl(word.pinyin.get(0));
            means.add(map("definition", definitions, "pinyin", word.pinyin,
                    "tone_py", Arrays.asList(audio), "mp3", Arrays.asList(audio)));
        }
        return map("name", Arrays.asList(text), "type", Arrays.asList(text.length() == 1 ? "char" : "term"), "mean_list", means);
    }
}
