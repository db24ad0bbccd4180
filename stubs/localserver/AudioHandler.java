// Stands in for the sites' recordings (part of the local server, see LocalServer): for a reading
// of the data set ("/audio/mǎ shàng.wav") a short WAV made on the spot, one tone per syllable,
// pitched by the syllable's tone mark; any other name is not found.
package localserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

final class AudioHandler extends StubHandler {

    private static final String[] TONE_MARKS = {"āēīōūǖ", "áéíóúǘ", "ǎěǐǒǔǚ", "àèìòùǜ"};
    private static final int RATE = 8000;

    AudioHandler(DataSet data, String base) {
        super(data, base);
    }

    @Override
    void answer(HttpExchange exchange, String path, Map<String, List<String>> query) throws IOException {
        String reading = path.replaceAll("\\.wav$", "");
        boolean known = data.idioms.stream().anyMatch(i -> i.pinyin.equals(reading))
                || data.allWords().stream().anyMatch(w -> w.pinyin.contains(reading));
        if (known) {
            send(exchange, 200, "audio/wav", wav(reading.split(" ")));
        } else {
            notFound(exchange);
        }
    }

    /** 8-bit mono PCM, a fifth of a second per syllable. */
    private static byte[] wav(String[] syllables) {
        int perSyllable = RATE / 5;
        byte[] pcm = new byte[perSyllable * syllables.length];
        for (int s = 0; s < syllables.length; s++) {
            int tone = 0;
            for (int t = 0; t < TONE_MARKS.length; t++) {
                for (char c : syllables[s].toCharArray()) {
                    if (TONE_MARKS[t].indexOf(c) >= 0) {
                        tone = t + 1;
                    }
                }
            }
            double frequency = 220 * (1 + tone * 0.25);
            for (int i = 0; i < perSyllable; i++) {
                pcm[s * perSyllable + i] = (byte) (128 + 60 * Math.sin(2 * Math.PI * frequency * i / RATE));
            }
        }
        return ByteBuffer.allocate(44 + pcm.length).order(ByteOrder.LITTLE_ENDIAN)
                .put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + pcm.length)
                .put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(RATE).putInt(RATE).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(pcm.length).put(pcm)
                .array();
    }
}
