/*
 * Static, stateless bitmap and upload helpers: circular cropping, HTTP download, PNG encoding,
 * multipart posting and parsing of the server's file-URL replies. FileImageUpload returns the raw
 * response text, which getSerizeableObject or getSerizeableMoreObject parse as lists of
 * FileNameUrl. getPictureType builds a sized variant URL from a stored path.
 */
package com.melterex.largefactory.UtilsNomal;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.Base64;

import com.google.gson.Gson;
import com.melterex.largefactory.fragment.bean.FileNameUrl;
import com.melterex.largefactory.utils.ApiUrls;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.UUID;

public class BitmapUtils {

    //图片变圆
    public static Bitmap toRoundBitmap(Bitmap bitmap) {
        // The circle's diameter is the shorter side, but the output keeps the source width and
        // height. For a non-square source, the circle sits in the top-left square and the rest of
        // the new ARGB bitmap stays transparent.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int side;
        if (width > height) {
            side = height;
        } else {
            side = width;
        }

        Bitmap output = Bitmap.createBitmap(width,
                height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        final Paint paint = new Paint();

        paint.setAntiAlias(true);//设置是否抗锯齿
        final RectF rectF = new RectF(0, 0, side, side);
        // A radius of side/2 on a square makes the rounded rect a full circle, which is drawn
        // first as the mask.
        canvas.drawRoundRect(rectF, side / 2, side / 2, paint);//画一个圆角图片，还需设置一下xfermode
        // SRC_IN keeps the next drawing only where the circle already has pixels.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));//设置图片的交集部分
        // A null source rect scales the whole bitmap into the square, so a 200x100 source is
        // squeezed to 100x100 before masking.
        canvas.drawBitmap(bitmap, null, rectF, paint);//画bitmap，参数为图片，源区域，画布上的目标区域，paint

        return output;

    }

    //获取网络图片
    public static Bitmap returnBitMap(String url) {
        // Returns null for a malformed URL, an I/O failure, any status other than 200, or data
        // BitmapFactory cannot decode; exceptions are only printed.
        Bitmap bitmap = null;
        try {
            URL myFileUrl = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) myFileUrl.openConnection();
            conn.setDoInput(true);
            conn.connect();

            if (conn.getResponseCode() == 200) {
                InputStream is = conn.getInputStream();
                bitmap = BitmapFactory.decodeStream(is);
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    //bitmap 转PNG字节
    public static byte[] bitmaptoString(Bitmap bitmap) {
        // PNG is lossless, so the quality value 100 has no effect; the result is raw PNG bytes,
        // not text.
        ByteArrayOutputStream bStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bStream);
        byte[] bytes = bStream.toByteArray();
        // Base64编码结果未被使用
        Base64.encodeToString(bytes, Base64.DEFAULT);
        return bytes;
    }

    //图片字节
    public static byte[] getBitmapByte(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        try {
            out.flush();
            // Closing a ByteArrayOutputStream keeps its buffer, so toByteArray still returns the
            // full PNG afterwards.
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return out.toByteArray();
    }

    //图片上传
    public static String FileImageUpload(String url, String picToUpload, String fileName, byte[] data) {
        // The body is CRLF, then "--" plus the boundary, then headers naming field picToUpload and
        // file fileName, then a blank line, the raw data, and CRLF "--" boundary "--" CRLF. The
        // reply is returned with each line ending in "\n", or as "" if anything throws.
        String MULTIPART_FORM_DATA = "multipart/form-data";
        // 换行
        final String NEWLINE = "\r\n";
        final String PREFIX = "--";

        // A random UUID keeps the boundary from plausibly occurring inside the image bytes.
        String BOUNDARY = "---------" + UUID.randomUUID().toString();
        String res = "";
        HttpURLConnection conn = null;
        try {
            URL turl = new URL(url);
            conn = (HttpURLConnection) turl.openConnection();

            conn.setConnectTimeout(1000 * 5);
            conn.setReadTimeout(1000 * 30);

            conn.setDoOutput(true);
            conn.setDoInput(true);
            conn.setUseCaches(false);
            // 设置请求方法
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Connection", "Keep-Alive");
            conn.setRequestProperty("User-Agent",
                    "Mozilla/5.0 (Windows; U; Windows NT 6.1; zh-CN; rv:1.9.2.6)");
            conn.setRequestProperty("Content-Type", MULTIPART_FORM_DATA
                    + "; boundary=" + BOUNDARY);

            OutputStream out = conn.getOutputStream();

            StringBuffer strBuf = new StringBuffer();

            strBuf.append(NEWLINE);
            strBuf.append(PREFIX).append(BOUNDARY).append(NEWLINE);

            strBuf.append("Content-Disposition: form-data; ")
                    .append("name=\"").append(picToUpload).append("\";")
                    .append("filename=\"").append(fileName + "\"").append(NEWLINE)
                    .append("Content-Type:").append("image/*").append(NEWLINE).append(NEWLINE);

            String params = strBuf.toString();
            out.write(params.getBytes());

            // data must be non-null; a null array throws here, the catch prints it, and "" is
            // returned.
            out.write(data, 0, data.length);

            byte[] endData = (NEWLINE + PREFIX + BOUNDARY + PREFIX + NEWLINE)
                    .getBytes();
            out.write(endData);
            out.flush();
            out.close();

            // ---读取返回数据
            StringBuffer buffer = new StringBuffer();
            BufferedReader in = new BufferedReader(new InputStreamReader(conn
                    .getInputStream()));
            String line = "";
            while ((line = in.readLine()) != null) {
                buffer.append(line).append("\n");
            }
            res = buffer.toString();
            in.close();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return res;
    }

    //获取文件上传地址
    public static String getSerizeableObject(String json) {
        // Expects a JSON array of FileNameUrl and returns the first entry's new file URI. Null
        // input, empty input or an empty array give "".
        Gson gson = new Gson();
        Type type = new FileNameUrlListTypeA().getType();
        List<FileNameUrl> fileNameUrls = gson.fromJson(json, type);
        if (fileNameUrls == null || fileNameUrls.isEmpty()) {
            return "";
        }
        return fileNameUrls.get(0).getNewFileUri();
    }

    //获取文件上传地址集合
    public static String getSerizeableMoreObject(List<String> lists) {
        // Each string is one JSON array of FileNameUrl, and all their URIs are joined with commas;
        // for example, ["a"] and ["b","c"] give "a,b,c". Strings that parse to null are skipped.
        StringBuilder urls = new StringBuilder();
        Gson gson = new Gson();
        Type type = new FileNameUrlListTypeB().getType();
        for (int i = 0; i < lists.size(); i++) {
            List<FileNameUrl> fileNameUrls = gson.fromJson(lists.get(i), type);
            if (fileNameUrls == null) {
                continue;
            }
            for (int j = 0; j < fileNameUrls.size(); j++) {
                urls.append(fileNameUrls.get(j).getNewFileUri());
                urls.append(",");
            }
        }
        String urlsss = urls.toString();
        // With no URIs the empty string is returned before trimming, since substring(0, -1) would
        // throw.
        if (urlsss.isEmpty()) {
            return urlsss;
        }
        // Strips the trailing comma.
        String square = urlsss.substring(0,
                urlsss.length() - 1);
        return square;
    }

    /**
     * Takes the text before the first dot, appends "." and the last three characters as the
     * extension, then "_middle.", "_small." or "_big." and the extension again, all after
     * ApiUrls.imgUrl. For example, "up/pic.jpg" with the small type gives imgUrl +
     * "up/pic.jpg_small.jpg". An unmatched type returns "", and uri needs a dot.
     */
    public static String getPictureType(String uri, int type) {
        StringBuilder urls = new StringBuilder();
        if (type == CommonEumn.PictureType.Moddle.getType()) {
            CharSequence charSequenceA = uri.subSequence(0, uri.indexOf("."));
            CharSequence charSequenceC = uri.subSequence(uri.length() - 3,
                    uri.length());
            urls.append(ApiUrls.imgUrl).append(charSequenceA).append(".").append(charSequenceC).append("_middle.").append(charSequenceC);
        } else if (type == CommonEumn.PictureType.Small.getType()) {
            CharSequence charSequenceA = uri.subSequence(0, uri.indexOf("."));
            CharSequence charSequenceC = uri.subSequence(uri.length() - 3,
                    uri.length());
            urls.append(ApiUrls.imgUrl).append(charSequenceA).append(".").append(charSequenceC).append("_small.").append(charSequenceC);
        } else if (type == CommonEumn.PictureType.Big.getType()) {
            CharSequence charSequenceA = uri.subSequence(0, uri.indexOf("."));
            CharSequence charSequenceC = uri.subSequence(uri.length() - 3,
                    uri.length());
            urls.append(ApiUrls.imgUrl).append(charSequenceA).append(".").append(charSequenceC).append("_big.").append(charSequenceC);
        }
        return urls.toString();
    }
}
