/*
 * Turns HTML into bare text: htmlDecode replaces a fixed set of entities and passes the result to
 * Html2Text, which strips script and style blocks, then remaining tags, then every whitespace
 * character, in that order.
 */
package com.pelriria.base.utils

import android.text.TextUtils
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * 过滤html工具
 */
object FilterHtmlUtil {
    @JvmStatic
    fun Html2Text(inputString: String?): String {
        var htmlStr = inputString // 含html标签的字符串
        var textStr = ""
        // Any exception, including the NullPointerException that Pattern.matcher throws for null
        // input, leaves textStr empty, so the method returns an empty string instead.
        try {
            val regEx_script =
                "<[\\s]*?script[^>]*?>[\\s\\S]*?<[\\s]*?\\/[\\s]*?script[\\s]*?>" //定义script的正则表达式{或<script[^>]*?>[\\s\\S]*?<\\/script>
            val regEx_style =
                "<[\\s]*?style[^>]*?>[\\s\\S]*?<[\\s]*?\\/[\\s]*?style[\\s]*?>" //定义style的正则表达式{或<style[^>]*?>[\\s\\S]*?<\\/style>
            val regEx_html = "<[^>]+>" //定义HTML标签的正则表达式
            // Matches all whitespace, so spaces between words vanish too: <p>Hello world</p>
            // becomes Helloworld.
            val regEx_space = "\\s*|\t|\r|\n" //定义空格回车换行符
            // Script and style blocks are removed before the generic tag pattern so their contents
            // go with them; the tag pattern alone would leave that code as text.
            val p_script: Pattern = Pattern.compile(regEx_script, Pattern.CASE_INSENSITIVE)
            val m_script: Matcher = p_script.matcher(htmlStr)
            htmlStr = m_script.replaceAll("") //过滤script标签
            val p_style: Pattern = Pattern.compile(regEx_style, Pattern.CASE_INSENSITIVE)
            val m_style: Matcher = p_style.matcher(htmlStr)
            htmlStr = m_style.replaceAll("") //过滤style标签
            val p_html: Pattern = Pattern.compile(regEx_html, Pattern.CASE_INSENSITIVE)
            val m_html: Matcher = p_html.matcher(htmlStr)
            htmlStr = m_html.replaceAll("") //过滤html标签
            val p_space: Pattern = Pattern.compile(regEx_space, Pattern.CASE_INSENSITIVE)
            val m_space: Matcher = p_space.matcher(htmlStr)
            htmlStr = m_space.replaceAll("") //过滤空格回车标签
            textStr = htmlStr
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return textStr //返回文本字符串
    }

    /**
     * Html转译
     *
     * @param source 需要操作的的数值
     * 注意:符号与Html转译符号的替换顺序,否则影响后续显示
     * @return string
     */
    @JvmStatic
    fun htmlDecode(source: String): String? {
        if (TextUtils.isEmpty(source)) {
            return ""
        }
        var ret: String = source
        // Entities are decoded before Html2Text, so "&lt;b&gt;" turns into a tag and is then
        // stripped, and a decoded &nbsp; is removed as whitespace.
        ret = ret.replace("&lt;", "<")
        ret = ret.replace("&gt;", ">")
        // Running after &lt; and &gt; means one pass turns &amp;lt; into &lt;, not into <.
        ret = ret.replace("&amp;", "&")
        ret = ret.replace("&quot;", "\"")
        ret = ret.replace("&nbsp;", " ")
        ret = ret.replace("&ldquo;", "\"")
        ret = ret.replace("&rdquo;", "\"")
        ret = Html2Text(ret)
        return ret
    }

}
