// Stands in for the poetry API (part of the local server, see LocalServer): the library's
// categories with their authors, an author's poems and one poem, as JSON in the {"data": ...}
// envelope, from the data set poetry.json beside this file (categories, authors, poems). The app
// names no paths for this API; these are the ones its NetApi classes (netApi.poetry) ask for.
// An unknown poem is not found (404), which the app reports as a failed request.
package localserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class PoetryHandler extends StubHandler {

    static final class Poetry {
        List<Category> categories = new ArrayList<>();
        List<Author> authors = new ArrayList<>();
        List<Poem> poems = new ArrayList<>();
    }

    static final class Category {
        String name;
        String type;
        List<String> authors = new ArrayList<>();
    }

    static final class Author {
        String id;
        String name;
        String dynasty;
        String des;
    }

    static final class Poem {
        int id;
        String author;
        String title;
        String content;
        String explain;
        String enjoy;
    }

    private final Poetry poetry;

    PoetryHandler(DataSet data, String base) {
        super(data, base);
        poetry = DataSet.read("poetry.json", Poetry.class);
    }

    @Override
    void answer(HttpExchange exchange, String path, Map<String, List<String>> query) throws IOException {
        switch (path) {
            case "types": {
                // the categories of the type, up to limit, each with up to size authors matching keyword
                List<Object> categories = new ArrayList<>();
                for (Category category : poetry.categories) {
                    if (category.type.equals(last(query, "type")) && categories.size() < number(query, "limit")) {
                        List<Object> children = new ArrayList<>();
                        for (String id : category.authors) {
                            Author author = author(id);
                            if (author.name.contains(last(query, "keyword")) && children.size() < number(query, "size")) {
                                children.add(map("name", author.name, "count", poems(author).size(), "type", author.id));
                            }
                        }
                        categories.add(map("name", category.name, "count", category.authors.size(), "child", children));
                    }
                }
                json(exchange, categories);
                break;
            }
            case "author_poetry": {
                // the author given by id (or, without one, by name), up to limit poems
                String id = last(query, "id");
                List<Object> found = new ArrayList<>();
                for (Author author : poetry.authors) {
                    if (id.isEmpty() ? author.name.equals(last(query, "name")) : author.id.equals(id)) {
                        for (Poem poem : poems(author)) {
                            if (found.size() < number(query, "limit")) {
                                found.add(map("id", poem.id, "title", poem.title, "content", poem.content, "author", author.name));
                            }
                        }
                    }
                }
                json(exchange, found);
                break;
            }
            case "detail":
                for (Poem poem : poetry.poems) {
                    if (String.valueOf(poem.id).equals(last(query, "id"))) {
                        Author author = author(poem.author);
                        json(exchange, map("id", poem.id, "title", poem.title, "dynasty", author.dynasty, "author", author.name,
                                "content", poem.content, "explain", poem.explain, "enjoy", poem.enjoy, "authorDes", author.des));
                        return;
                    }
                }
                notFound(exchange);
                break;
            default:
                notFound(exchange);
        }
    }

    private static int number(Map<String, List<String>> query, String key) {
        return Integer.parseInt(last(query, key));
    }

    private Author author(String id) {
        for (Author author : poetry.authors) {
            if (author.id.equals(id)) {
                return author;
            }
        }
        throw new IllegalStateException("poetry.json names an unknown author " + id);
    }

    private List<Poem> poems(Author author) {
        List<Poem> found = new ArrayList<>();
        for (Poem poem : poetry.poems) {
            if (poem.author.equals(author.id)) {
                found.add(poem);
            }
        }
        return found;
    }
}
