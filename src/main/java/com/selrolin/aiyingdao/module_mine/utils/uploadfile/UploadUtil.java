/*
 * Streams one file to a URL as a single-part multipart/form-data POST and reads the whole reply as
 * UTF-8 text. The listener gets at most 99 while bytes are sent and 100 when the call ends,
 * whether it succeeded or failed. The static connection field holds the open connection so that
 * disConnect, called from another thread, can cut it. The finally block disconnects and clears
 * that field.
 */
package com.selrolin.aiyingdao.module_mine.utils.uploadfile;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.ByteArrayOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.UUID;

/**
 * Sends one image as a multipart POST (blocking: call it off the main thread). The server answers the stored
 * file name as text.
 */
public class UploadUtil {

    /**
     * Returned for a non-200 status, a blank reply or any exception.
     */
    public static final String FAILURE = "上传失败";

    private static volatile HttpURLConnection connection;

    /**
     * Uploads the file to the url under the form field "file", reporting progress 0-100.
     *
     * @return the stored file name, or "上传失败"
     */
    public static String uploadFile2(File file, String url, ProgressListener l) {
        String boundary = UUID.randomUUID().toString();
        String end = "\r\n";
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            connection = conn;
            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            conn.setConnectTimeout(30000);
            conn.setReadTimeout(30000);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Charset", "UTF-8");
            conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            long total = file.length();
            // Chunked mode streams the body without buffering it all; total is used only for
            // progress.
            conn.setChunkedStreamingMode(8192);
            DataOutputStream out = new DataOutputStream(conn.getOutputStream());
            out.writeBytes("--" + boundary + end);
            // Written as UTF-8 bytes because writeBytes keeps only the low byte of each char,
            // which would break a non-ASCII file name.
            out.write(("Content-Disposition: form-data; name=\"file\"; filename=\"" + file.getName() + "\"" + end)
                    .getBytes("UTF-8"));
            out.writeBytes("Content-Type: application/octet-stream" + end + end);
            InputStream in = new FileInputStream(file);
            byte[] buffer = new byte[8192];
            long sent = 0;
            int len;
            try {
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                    sent += len;
                    // sent < total keeps 100 for the end: with total 20000, the first 8192 bytes
                    // report 8192*99/20000 = 40.
                    if (l != null && total > 0 && sent < total) l.progress((int) (sent * 99 / total));
                }
            } finally {
                in.close();
            }
            out.writeBytes(end + "--" + boundary + "--" + end);
            out.flush();
            out.close();
            // Any status other than 200 counts as failure, and the body is left unread.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) return fail(l);
            InputStream is = conn.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            while ((len = is.read(buffer)) != -1) body.write(buffer, 0, len);
            is.close();
            String result = body.toString("UTF-8").trim();
            // An empty reply after trimming counts as failure.
            if (result.isEmpty()) return fail(l);
            if (l != null) l.progress(100);
            return result;
        } catch (Exception e) {
            return fail(l);
        } finally {
            if (conn != null) conn.disconnect();
            connection = null;
        }
    }

    private static String fail(ProgressListener l) {
        if (l != null) l.progress(100);
        return FAILURE;
    }

    /** Aborts the running upload, if any. */
    public static void disConnect() {
        // A local copy avoids a NullPointerException if the upload's finally block clears the
        // field between the check and the call.
        HttpURLConnection conn = connection;
        if (conn != null) conn.disconnect();
    }
}
