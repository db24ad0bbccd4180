// Stands in for www.guoxuedashi.com's classics (part of the local server, see LocalServer): a
// book's chapter list ("/siku/lunyu/") and a chapter ("/siku/lunyu/2.html": title, text lines
// ended by <br> after a comment that opens the text, links to the chapters before and after; a
// chapter whose text is lost has no lines), in the page shapes the app's parsers
// read, from guoxue.json beside this file ({books: [{id, name, chapters: [{title, lines}]}]}).
package localserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class GuoxueHandler extends StubHandler {

    static final class Book {
        String id;
        String name;
        List<Chapter> chapters = new ArrayList<>();
    }

    static final class Chapter {
        String title;
        List<String> lines = new ArrayList<>();
    }

    static final class Books {
        List<Book> books = new ArrayList<>();
    }

    private static final Pattern PAGE = Pattern.compile("/siku/([a-z]+)/(?:(\\d+)\\.html)?");

    private final Books books;

    GuoxueHandler(DataSet data, String base) {
        super(data, base);
        books = DataSet.read("guoxue.json", Books.class);
    }

    @Override
    void answer(HttpExchange exchange, String path, Map<String, List<String>> query) throws IOException {
        Matcher m = PAGE.matcher(path);
        Book book = m.matches() ? book(m.group(1)) : null;
        int n = book == null || m.group(2) == null ? 0 : Integer.parseInt(m.group(2));
        if (book != null && m.group(2) == null) {
            html(exchange, bookPage(book));
        } else if (book != null && n >= 1 && n <= book.chapters.size()) {
            html(exchange, chapterPage(book, n));
        } else {
            notFound(exchange);
        }
    }

    private Book book(String id) {
        for (Book book : books.books) {
            if (book.id.equals(id)) {
                return book;
            }
        }
        return null;
    }

    private static StringBuilder page(String title) {
        return new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(esc(title)).append("_国学大师</title></head><body>");
    }

    /** The chapters, linked relative to the book's page. */
    private static String bookPage(Book book) {
        StringBuilder page = page(book.name).append("<h1>").append(esc(book.name)).append("</h1><div class=\"info_cate clearfix\">");
        for (int i = 0; i < book.chapters.size(); i++) {
            page.append("<a href=\"").append(i + 1).append(".html\">").append(esc(book.chapters.get(i).title)).append("</a>");
        }
        return page.append("</div></body></html>").toString();
    }

    /** Chapter n (from 1); the first has no "before" link, the last no "after" link. */
    private static String chapterPage(Book book, int n) {
        Chapter chapter = book.chapters.get(n - 1);
        StringBuilder page = page(chapter.title).append("<div id=\"ArtContent\"><h1>").append(esc(chapter.title))
                .append("</h1><div id=\"infozj_txt\"><!-- 正文 -->");
        for (String line : chapter.lines) {
            page.append(esc(line)).append("<br>");
        }
        page.append("</div></div><dl>");
        if (n > 1) {
            page.append("<dd><a href=\"").append(n - 1).append(".html\">前一章：").append(esc(book.chapters.get(n - 2).title)).append("</a></dd>");
        }
        if (n < book.chapters.size()) {
            page.append("<dd><a href=\"").append(n + 1).append(".html\">后一章：").append(esc(book.chapters.get(n).title)).append("</a></dd>");
        }
        return page.append("</dl></body></html>").toString();
    }
}
