/*
 * Static string helpers for joining and null-safe comparison, and "empty" checks that also treat
 * whitespace and the text "null" as empty. Other helpers cut substrings around a marker, returning
 * the input when the marker is missing, and format millisecond timestamps with SimpleDateFormat in
 * the default time zone. A few build colored spans or fill a BabushkaText price display. Many
 * helpers call isEmpty/isNotEmpty, so changing what counts as empty changes getString,
 * append(String...) and the varargs isNotEmpty.
 */
package com.syrator.garylianglib.util;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.ColorInt;

import com.syrator.garylianglib.util.data.DensityUtil;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.widget.cusview.BabushkaText;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 字符转工具類
 */
public final class StringUtil {

    /**
     * 拼接字符串
     *
     * @param objects 可变参数,几个字符串就传几个
     * @return 拼接之后的字符串
     */
    public static String append(Object... objects) {
        // Every element must be non-null, since toString() is called on each one. A call whose
        // arguments are all Strings resolves to the more specific append(String...) below instead.
        StringBuilder stringBuilder = new StringBuilder();
        for (Object obj : objects) {
            stringBuilder.append(obj.toString());
        }
        return stringBuilder.toString();
    }

    public static String append(String... str) {
        StringBuilder stringBuilder = new StringBuilder();
        for (String s : str) {
            // Skips null, blank and "null" parts, so append("a", null, " ", "b") gives "ab".
            if (StringUtil.isNotEmpty(s)) stringBuilder.append(s);
        }
        return stringBuilder.toString();
    }

    /**
     * 时间戳转换成 yyyy.MM.dd 格式字符串
     */
    public static String dateformat(long item) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy.MM.dd");
        // The long is boxed, and DateFormat treats a Number as milliseconds since the epoch.
        String text = formatter.format(item);
        return text;
    }

    /**
     * 安全比较两个字符串内容是否相等
     *
     * @param src 目标字符串
     * @param dst 要与目标字符串比较的字符串
     * @return 相同返回true, 否则返回false
     */
    public static boolean equals(String src, String dst) {
        boolean back = false;
        try {
            // A null src throws here; the exception is caught and false is returned, so
            // equals(null, null) is false.
            back = src.equals(dst);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return back;
    }

    /**
     * 设置字符片段颜色
     *
     * @param orign 原始字符串
     * @param piece 要更改颜色的部分字符串
     * @param idx   字符串下标
     * @return 分段自定义颜色EditText内容
     */
    public static SpannableStringBuilder foregroundColorSpan(
            String orign,
            String piece,
            int idx, @ColorInt int color) {
        SpannableStringBuilder builder = new SpannableStringBuilder(orign);
        ForegroundColorSpan span = new ForegroundColorSpan(color);
        // idx + piece.length() must not exceed orign.length(), or setSpan throws.
        // INCLUSIVE_INCLUSIVE also colors text later inserted at either edge of the span.
        builder.setSpan(span, idx, idx + piece.length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return builder;
    }


    /**
     * 返回非空字符串,如果为空,则返回默认值
     *
     * @param str          源字符串
     * @param defaultValue 默认值
     */
    public static String getString(String str, String defaultValue) {
        // Empty follows isEmpty, so "  " and "NULL" also yield defaultValue.
        return !isNotEmpty(str) ? defaultValue : str;

    }

    /**
     * long 转换Stirng
     */
    public static String getStringTime(Long time) {
        // time is unboxed, so it must be non-null.
        return new SimpleDateFormat("yyyy-MM-dd")
                .format(new Date(time));
    }

    /**
     * 获取26个大写字母
     */
    public static List<Character> getUpperLetters() {
        List<Character> list = new ArrayList<>();
        // Runs from 'A' to 'Z' inclusive, giving 26 entries.
        for (char c = 'A'; c < (char) ('Z' + 1); c++) {
            list.add(c);
        }
        return list;
    }

    /**
     * 获取车牌号省份简称
     */
    public static List<String> getVehicles() {
        // Returns 28 one-character abbreviations in a fixed order.
        List<String> list = new ArrayList<>();
        list.add("京");
        list.add("津");
        list.add("沪");
        list.add("渝");
        list.add("冀");
        list.add("豫");
        list.add("云");
        list.add("辽");
        list.add("黑");
        list.add("湘");
        list.add("皖");
        list.add("鲁");
        list.add("新");
        list.add("苏");
        list.add("浙");
        list.add("赣");
        list.add("桂");
        list.add("甘");
        list.add("晋");
        list.add("蒙");
        list.add("陕");
        list.add("吉");
        list.add("闽");
        list.add("贵");
        list.add("粤");
        list.add("青");
        list.add("藏");
        list.add("琼");
        return list;
    }


    /**
     * 用正则表达式响应的的字段改变成颜色
     */
    public static SpannableStringBuilder matchStringByRegularExpression(String content, String patternString, int colorId) {
        //正则表达式
        Pattern pattern = Pattern.compile(patternString);
        //获取字符
        Matcher macher = pattern.matcher(content);
        //span填充
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        //获取颜色
        int color = ResUtil.getColor(colorId);
        // Each match gets its own ForegroundColorSpan; a pattern with no match returns the content
        // uncolored.
        while (macher.find()) {
            //位置取自 matcher 的本次匹配，避免重复给同一段文字着色
            int index = macher.start();
            int lastIndex = macher.end();
            //前闭后开
            builder.setSpan(new ForegroundColorSpan(color), index, lastIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    public static void setBabushkaTextContent(BabushkaText text, String price) {
        // Uses "#f80d0d" as the color for both pieces.
        setBabushkaTextContent(text, "#f80d0d", price);
    }

    public static boolean isEmpty(final String str) {
        // Checks run left to right, so a null str never reaches trim() or equalsIgnoreCase.
        return str == null || str.length() == 0 || str.trim().length() == 0 || str.equalsIgnoreCase("null");
    }

    /**
     * True only when every argument is non-empty; it stops at the first empty one, and with no
     * arguments it returns true.
     */
    public static boolean isNotEmpty(String... str) {
        boolean back = true;
        for (String obj : str) {
            back = back && isNotEmpty(obj);
            if (!back) {
                break;
            }
        }
        return back;
    }

    /**
     * 验证字符是否为空
     */
    public static boolean isNotEmpty(final String str) {
        // A single-String call resolves here and not to the varargs overload.
        return !isEmpty(str);
    }

    /**
     * 判断一个字符串是否都为数字
     */
    public static boolean isNumberic(String strNum) {
        // "[0-9]*" also matches "", so an empty string counts as numeric; a null strNum throws.
        return Pattern.compile("[0-9]*").matcher(strNum).matches();
    }

    /**
     * 字符串链接
     *
     * @param list 需要链接的集合
     * @param str  两个字符串之间的字符串
     * @return 返回字符串
     */
    public static String listToString(List list, String str) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            // Adds str after every element and then trims the last one: with [a, b] and "," the
            // builder holds "a,b," and the result is "a,b". An empty list gives "".
            sb.append(list.get(i) + str);
        }
        return sb.length() == 0 ? "" : sb.substring(0, sb.length() - str.length());
    }

    public static void setBabushkaTextContent(BabushkaText text, String color, String price) {
        // Two pieces share one color: "¥ " at dpToSp(13) and the price at dpToSp(20). display() is
        // called only after both are added. Color.parseColor throws IllegalArgumentException on a
        // string it cannot parse.
        text.reset();
        text.addPiece(new BabushkaText.Piece.Builder("¥ ")
                .textColor(Color.parseColor(color))
                .textSize(DensityUtil.dpToSp(13))
                .build());


        text.addPiece(new BabushkaText.Piece.Builder(price)
                .textColor(Color.parseColor(color))
                .textSize(DensityUtil.dpToSp(20))
                .build());
        text.display();
    }

    /**
     * 截取字符串
     *
     * @param str    截取的内容
     * @param length 指定长度
     */
    public static String subString(String str, int length) {
        if (str.length() <= length) {
            return str;
        }
        // Keeps length - 3 characters plus "...", so the result is exactly length long: "abcdefgh"
        // with 6 gives "abc...".
        return str.substring(0, length - 3) + "...";
    }

    /**
     * String中若含有指定字符,则取从开头到指定字符的子串赋值给str；
     * 若不含指定字符,则不取子串
     *
     * @param srcString 待取子串的字符串
     * @param findNeedle 指定的字符
     * @return Sting 子串
     */
    public static String substring(String srcString, String findNeedle) {
        try {
            // A missing needle makes indexOf return -1 and substring throw; the catch then returns
            // srcString whole. With "a.b" and "." the result is "a".
            return srcString.substring(0, srcString.indexOf(findNeedle));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return srcString;
    }

    /**
     * 截取指定字符串之后的部分
     *
     * @param str    字符串
     * @param suffex 指定的字符串
     */
    public static String substringAfter(String str, String suffex) {
        try {
            int index = str.indexOf(suffex);
            // With "key=val" and "=" the index is 3, and the result is substring(4), "val". A
            // missing marker returns str unchanged.
            return index < 0 ? str : str.substring(index + suffex.length());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }


    /**
     * 截取字符串
     *
     * @param str        带截串取子串的字符串
     * @param findNeedle 指定的字符
     * @return Sting 子串
     */
    public static String substringLast(String str, String findNeedle) {
        try {
            // With "a/b/c" and "/", lastIndexOf gives 3 and the result is substring(4), "c".
            str = str.substring(str.lastIndexOf(findNeedle) + findNeedle.length());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * 截取Url中参数
     *
     * @param str    原字符串
     * @param prefix url前缀
     * @param suffex url后缀
     */
    public static String substring(String str, String prefix, String suffex) {
        try {
            // Both markers are searched from the start of str. With "?id=5&x", "id=" and "&", the
            // start is 1 + 3 = 4 and the end is 5, so the result is "5". A missing marker, or an
            // end before the start, throws and the original str is returned.
            str = str.substring(str.indexOf(prefix) + prefix.length(), str.indexOf(suffex));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * 时间戳转换成日期格式字符串
     *
     * @param item
     * @param format
     */
    public static String dateformat(long item, String format) {
        // An invalid pattern throws IllegalArgumentException, which is not caught here.
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        String text = formatter.format(item);
        return text;
    }

    /**
     * 时间戳转换成字符窜
     */
    public static String stampToDate(String seconds) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String ts = seconds;
        String res;
        // seconds must be a decimal long string or NumberFormatException is thrown; Date reads the
        // value as milliseconds.
        long lt = new Long(ts);
        Date date = new Date(lt);
        res = simpleDateFormat.format(date);
        return res;
    }

}
