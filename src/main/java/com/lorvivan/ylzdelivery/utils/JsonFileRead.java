/*
 * Reads a text file from the app's assets into a string in one of two ways: getJson2 joins the
 * file line by line, while getJson copies the raw bytes through a 1 KB buffer and decodes them at
 * the end. Both catch IOException, print it and return whatever was read, so an unreadable file
 * gives an empty or partial string rather than an error.
 */
package com.lorvivan.ylzdelivery.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class JsonFileRead {

    public String getJson2(Context context, String fileName) {
        //将json数据变成字符串
        StringBuilder stringBuilder = new StringBuilder();
        try {
            //获取assets资源管理器
            AssetManager assetManager = context.getAssets();
            //通过管理器打开文件并读取
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                // readLine strips line terminators and nothing is appended in their place, so a
                // file with lines "a" and "b" comes back as "ab".
                stringBuilder.append(line);
            }
            bf.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * Unlike getJson2, line breaks are kept, since the bytes are copied as they are.
     */
    public static String getJson(Context context, String fileName) {
        // 字节数组输出流、流计算大小
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // 获取assets资源管理器
        AssetManager am = context.getAssets();
        InputStream is = null;
        try {
//            获取字节输入流
            is = am.open(fileName);
//            字节缓存流
            BufferedInputStream bis = new BufferedInputStream(is);
            byte[] b = new byte[1024];
            int len = -1;
            // read returns -1 only at end of stream; each pass writes just the len bytes actually
            // filled, not the whole 1024-byte buffer.
            while ((len = bis.read(b)) != -1) {
//            写入字节缓存输出流
                stream.write(b, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Decodes with the platform default charset; closing a ByteArrayOutputStream has no
        // effect, so its bytes are still readable here.
        return stream.toString();
    }

}
