/*
 * Helpers for posts that mention users and topics. getTopicIds and parseTopicModels turn the
 * formatted topic string of a TopicEditText into TMModel objects through Gson and keep the ids of
 * type "0". highlightMentions runs a display pipeline: URLs become anchors, newlines become <br>,
 * and Html.fromHtml with MentionTagHandler makes user and tag elements clickable. It then colors
 * every @username from the given models, sets the result on the TextView and returns it.
 */
package com.ixnemex.huahuayouxuan.wedgit.mention.util;

import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.model.MentionModel;
import com.ixnemex.huahuayouxuan.model.TMModel;
import com.ixnemex.huahuayouxuan.wedgit.SafeLinkMovementMethod;
import com.ixnemex.huahuayouxuan.wedgit.mention.tag.MentionTagHandler;
import com.ixnemex.huahuayouxuan.wedgit.topic.TopicEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * @ 提文的处理类
 */
public class MentionTextHelper {

    /**
     * 获取所有添加的话题的id
     */
    public static ArrayList<String> getTopicIds(TopicEditText et_content) {

        // Returns an empty list, never null, when there are no models.
        ArrayList<String> topicIds = new ArrayList<String>();
        List<TMModel> listds = parseTopicModels(et_content);
        if (listds != null && listds.size() > 0) {
            for (int i = 0; i < listds.size(); i++) {
                if ("0".equals(listds.get(i).getType())) {
                    topicIds.add(listds.get(i).getId());
                }
            }
        }
        return topicIds;
    }

    /**
     * 将json形式的话题模式的内容解析成实体
     */
    public static List<TMModel> parseTopicModels(TopicEditText et_content) {
        List<TMModel> models = null;
        if (et_content != null) {
            // The last character is dropped and the rest wrapped in brackets to form a JSON array,
            // e.g. "{a},{b}," becomes "[{a},{b}]"; null is returned when the view is null or the
            // string is empty.
            String FormatTM = et_content.getFormatTM().toString();
            if (FormatTM != null && !FormatTM.isEmpty()) {
                FormatTM = "[" + FormatTM.substring(0, FormatTM.length() - 1) + "]";
                Gson gson = new Gson();
                models = gson.fromJson(FormatTM, new TypeToken<List<TMModel>>() {
                }.getType());
            }

        }
        return models;
    }

    /**
     * 解析提文的内容，将其变成spannable
     *
     * @param context       上下文
     * @param otext         文字内容
     * @param view          要设置文字的view
     * @param mentionModels 后台会给的所有id、name
     */
    public static SpannableString highlightMentions(Context context, String otext, final TextView view, final List<MentionModel> mentionModels) {
        // Empty text returns early without touching the view's text or movement method.
        if (TextUtils.isEmpty(otext)) {
            return new SpannableString("");
        }

        String str_4text = HtmlCleaner.linkifyUrls(otext);//找出其中的连接
        // Runs after linkifying and is needed because Html.fromHtml treats raw newlines as spaces.
        str_4text = str_4text.replace("\n", "<br>");//换行
        final Spanned spansed = Html.fromHtml(str_4text, null,
                new MentionTagHandler());

        view.setMovementMethod(SafeLinkMovementMethod.getInstance());

        // Copies the parsed text together with its spans into a mutable spannable, so color spans
        // can be added.
        final SpannableString str = new SpannableString(spansed);
        if (mentionModels == null || mentionModels.size() == 0) {
            view.setText(str);
            return str;
        }
        if (mentionModels != null && mentionModels.size() > 0) {
            for (int i = 0; i < mentionModels.size(); i++) {
                final MentionModel mention = mentionModels.get(i);
                if (mention == null) {
                    continue;
                }
                final String mentionText = "@" + mention.getUsername();
                //查找userName的字符串起始位置
                final String text = str.toString();
                // Offsets come from the parsed plain text, so they line up with str; each search
                // resumes at the end of the last match, e.g. "@ann hi @ann" finds 0, then 8 when
                // searching from 4.
                int indexOfMention = text.indexOf(mentionText);
                if (indexOfMention == -1) {
                    continue;
                }
                while (indexOfMention != -1) {
                    //获取总数的结束位置
                    final int inxEnd = indexOfMention + mentionText.length();
                    // Skipped when a longer username also starts here; e.g. with models ann and
                    // anna, "@anna" is colored once for anna, not also for ann.
                    if (!isLongerMentionAt(text, indexOfMention, mentionText, mentionModels)) {
                        //设置字符的颜色 包括了userName
                        str.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.spetication_pink)),
                                indexOfMention, inxEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    indexOfMention = text.indexOf(mentionText, inxEnd);
                }
            }
        }
        view.setText(str);
        return str;
    }

    private static boolean isLongerMentionAt(String text, int index, String mentionText, List<MentionModel> mentionModels) {
        for (MentionModel other : mentionModels) {
            if (other == null) {
                continue;
            }
            final String name = "@" + other.getUsername();
            if (name.length() > mentionText.length() && text.startsWith(name, index)) {
                return true;
            }
        }
        return false;
    }

}
