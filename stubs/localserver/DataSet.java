// Part of the local server that stands in for the remote sites (see LocalServer): its data set,
// read from dictionary.json beside this file (on the class path). The file holds
//   "characters" and "words": {word, pinyin: [readings], radical, strokes, wubi,
//       meanings: {reading: [basic meanings]}, details: {reading: [detailed meanings]},
//       compounds, synonyms, antonyms, riddles, sentences}  (characters carry radical..wubi)
//   "idioms": {idiom, pinyin, meaning, explain, source, story, example (～ stands for the idiom),
//       usage, synonyms, antonyms}
//   "lessons": {cate, cate_name, grade, grade_name, etype, etype_name, lesson, name, words}
// Recordings are not stored: AudioHandler makes one for any reading of the data.
package localserver;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class DataSet {

    static final class Word {
        String word;
        List<String> pinyin = new ArrayList<>();
        String radical = "";
        String strokes = "";
        String wubi = "";
        Map<String, List<String>> meanings = new LinkedHashMap<>();
        Map<String, List<String>> details = new LinkedHashMap<>();
        List<String> compounds = new ArrayList<>();
        List<String> synonyms = new ArrayList<>();
        List<String> antonyms = new ArrayList<>();
        List<String> riddles = new ArrayList<>();
        List<String> sentences = new ArrayList<>();
    }

    static final class Idiom {
        String idiom;
        String pinyin;
        String meaning;
        String explain;
        String source;
        String story;
        String example;
        String usage;
        List<String> synonyms = new ArrayList<>();
        List<String> antonyms = new ArrayList<>();
    }

    static final class Lesson {
        int cate;
        String cate_name;
        int grade;
        String grade_name;
        int etype;
        String etype_name;
        int lesson;
        String name;
        List<String> words = new ArrayList<>();
    }

    List<Word> characters = new ArrayList<>();
    List<Word> words = new ArrayList<>();
    List<Idiom> idioms = new ArrayList<>();
    List<Lesson> lessons = new ArrayList<>();

    /** A JSON file beside this class (on the class path): the data set, poetry.json or guoxue.json. */
    static <T> T read(String file, Class<T> type) {
        try (Reader reader = new InputStreamReader(DataSet.class.getResourceAsStream(file), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, type);
        } catch (Exception e) {
            throw new IllegalStateException(file + " is not readable", e);
        }
    }

    /** The characters, then the words. */
    List<Word> allWords() {
        List<Word> all = new ArrayList<>(characters);
        all.addAll(words);
        return all;
    }

    Word word(String text) {
        for (Word word : allWords()) {
            if (word.word.equals(text)) {
                return word;
            }
        }
        return null;
    }

    Idiom idiom(String text) {
        for (Idiom idiom : idioms) {
            if (idiom.idiom.equals(text)) {
                return idiom;
            }
        }
        return null;
    }

    /** The idiom's example with the idiom in place of "～". */
    static String example(Idiom idiom) {
        return idiom.example.replace("～", idiom.idiom);
    }
}
