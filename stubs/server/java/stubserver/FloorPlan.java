package stubserver;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Stand-in for the site's floor-plan pictures and logos (`<SiteURL>Images/Sites/<code>/<map>.gif`
 * and the like): every path outside /api/ gets one solid-colour PNG, 790 x 750 like the app's map
 * overlay. It is made here in code, so no picture file is kept.
 */
final class FloorPlan {

    private static final int WIDTH = 790, HEIGHT = 750;
    private static byte[] png;

    private FloorPlan() {
    }

    /**
     * The request is ignored: unlike the site, which serves the picture named by the path, every
     * map and logo path gets the same bytes, built on the first call and then kept in png.
     */
    static Reply image(Req req) {
        return Reply.png(placeholder());
    }

    private static synchronized byte[] placeholder() {
        if (png == null) {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                byte[] row = new byte[1 + WIDTH * 3];
                for (int x = 0; x < WIDTH; x++) {
                    row[1 + x * 3] = (byte) 0xE8;
                    row[2 + x * 3] = (byte) 0xEC;
                    row[3 + x * 3] = (byte) 0xF2;
                }
                for (int y = 0; y < HEIGHT; y++) {
                    z.write(row);
                }
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(WIDTH).putInt(HEIGHT)
                    .put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
            chunk(out, "IDAT", raw.toByteArray());
            chunk(out, "IEND", new byte[0]);
            png = out.toByteArray();
        }
        return png;
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(name);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
