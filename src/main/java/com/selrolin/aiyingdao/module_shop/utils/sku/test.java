/*
 * Builds every ordering of the given strings and collects each as a semicolon-joined key in a
 * shared sorted set. The two-argument doSet starts one recursive chain from each element, the
 * recursive doSet extends the chain with unused elements until it holds len parts, and print then
 * writes the set and clears it, so print must follow the doSet calls.
 */
package com.selrolin.aiyingdao.module_shop.utils.sku;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

public class test {

    /**
     * 排列组合
     */
    public static Set<String> set = new TreeSet<>();

    /**
     * The growing chain is kept as an underscore-joined string and split again each call. For
     * example, with {"119","120","298"} and len 3, "119" grows to "119_120" and then to
     * "119_120_298", which is stored as "119;120;298", giving 6 entries in all.
     */
    public static void doSet(String str, String[] a, int len) {
        String[] sa = str.split("_");
        if (sa.length == len) {
            String stemp = str.replaceAll("_", ";");
            set.add(stemp.trim());
        } else {
            for (int i = 0; i < a.length; i++) {
                // Skips any element already in the chain, so duplicate values in a can block a
                // chain from ever reaching len parts.
                if (!Arrays.asList(sa).contains(a[i]))
                    doSet(str + "_" + a[i], a, len);
            }

        }
    }

    public static void doSet(String[] a, int len) {
        for (int i = 0; i < a.length; i++)
            doSet(a[i], a, len);
    }

    public static void main(String[] args) {
        String[] data = {"119","120","298"}; // 测试数据
        System.out.println();
        System.out.println("  ");

        doSet(data, data.length); //调用此方法，主要为了让doSet一开始从每个元素开始做
        print();// 打印输出
    }

    /**
     * 输出结果
     */

    public static void print() {
        System.out.println("Total:" + set.size());
        Iterator it = set.iterator();
        int i = 0;
        while (it.hasNext()) {
            String s = (String) it.next();
            System.out.print(s + " ");
            if (++i % 10 == 0) System.out.println();
        }
        set.clear();
    }


}
