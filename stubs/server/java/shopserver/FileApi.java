package shopserver;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Images and uploads. GET /images/PATH answers an uploaded file, for PATH itself or for its
 * _small/_middle/_big names, and otherwise a plain placeholder picture: one solid colour drawn
 * from the path. POST /upload/head and /upload/goods keep each multipart file under a new path
 * and answer [{"newFileUri":path}].
 */
class FileApi {

    void register(ShopServer server) {
        server.on("/images/", call -> {
            String path = call.path.substring("/images/".length());
            byte[] file = call.store.files.get(path);
            if (file == null) {
                file = call.store.files.get(path.replaceAll("_(small|middle|big)\\.[A-Za-z]+$", ""));
            }
            return new Call.Raw("image/png", file != null ? file : placeholder(path));
        });
        ShopServer.Route upload = call -> {
            List<Map<String, Object>> names = new ArrayList<>();
            for (Call.Part part : call.parts()) {
                if (part.filename == null) {
                    continue;
                }
                String ext = part.filename.contains(".") ? part.filename.substring(part.filename.lastIndexOf('.')) : ".jpg";
                String path = "upload/" + call.store.nextId() + ext;
                call.store.files.put(path, part.data);
                Map<String, Object> name = new LinkedHashMap<>();
                name.put("newFileUri", path);
                names.add(name);
            }
            return names;
        };
        server.on("/upload/head", upload);
        server.on("/upload/goods", upload);
    }

    /** A 32x32 PNG of one colour taken from the path's hash. */
    static byte[] placeholder(String path) {
        int rgb = path.hashCode() & 0x7f7f7f | 0x404040;
        int size = 32;
        byte[] raw = new byte[size * (size * 3 + 1)];
        for (int y = 0; y < size; y++) {
            int row = y * (size * 3 + 1);
            for (int x = 0; x < size; x++) {
                raw[row + 1 + x * 3] = (byte) (rgb >> 16);
                raw[row + 2 + x * 3] = (byte) (rgb >> 8);
                raw[row + 3 + x * 3] = (byte) rgb;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!deflater.finished()) {
            z.write(buf, 0, deflater.deflate(buf));
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
        chunk(png, "IHDR", new byte[]{0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0});
        chunk(png, "IDAT", z.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        writeInt(out, data.length);
        byte[] t = type.getBytes();
        out.write(t, 0, 4);
        out.write(data, 0, data.length);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }
}
