package com.ixnemex.huahuayouxuan.wedgit.mention.util;

import android.text.util.Linkify;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HtmlCleaner {

	private static final Pattern URL_PATTERN = Pattern
			.compile("((http|https|ftp|ftps|rtsp):\\/\\/)?([a-zA-Z0-9-]+\\.){1,5}(com|cn|net|org|hk|tw)((\\/(\\w|-)+(\\.([a-zA-Z]+))?)+)?(\\/)?(\\??([\\.%:a-zA-Z0-9_-]+=[#\\.%:a-zA-Z0-9_-]+(&amp;)?)+)?");

	/**
	 * 将文字内容中的url转换成html中的带连接的内容 <a href="http://xxxx.com">连接文字</a>
	 * 
	 * @param content
	 *            	需要转换的文件内容
	 * @return 转换处理的内容
	 */
	public static String linkifyUrls(final String content) {
		String string = content;
		final Matcher matcher = URL_PATTERN.matcher(content);
		final StringBuffer buffer = new StringBuffer();
		// Each match is passed through addScheme, and the matched text at its position is
		// replaced by an anchor to the resulting string with fixed link text.
		while (matcher.find()) {
			final String url = matcher.group(0);
			final String[] scheme = new String[5];
			scheme[0] = "http://";
			scheme[1] = "https://";
			scheme[2] = "rtsp://";
			scheme[3] = "ftp://";
			scheme[4] = "ftps://";
			final String newUrl = addScheme(url, scheme, matcher, null);
			matcher.appendReplacement(buffer, Matcher.quoteReplacement("<a href='" + newUrl + "'>🔗网页链接</a>"));
		}
		matcher.appendTail(buffer);
		string = buffer.toString();
		return string;
	}

	private static final String addScheme(@NonNull String match, @NonNull final String[] schemes,
			final Matcher matcher, @Nullable final Linkify.TransformFilter transformFilter) {

		if (transformFilter != null) {
			match = transformFilter.transformUrl(matcher, match);
		}

		boolean found = false;
		for (int schemeIdx = 0; schemeIdx < schemes.length; schemeIdx++) {
			if (match.regionMatches(true, 0, schemes[schemeIdx], 0, schemes[schemeIdx].length())) {
				found = true;

				// If we found a scheme that is not all lower case,
				// normalize it by converting the scheme to lower case
				if (!match.regionMatches(false, 0, schemes[schemeIdx], 0, schemes[schemeIdx]
						.length())) {
					match = schemes[schemeIdx] + match.substring(schemes[schemeIdx].length());
				}

				break;
			}
		}
		if (!found && schemes.length > 0) {
			// no scheme - use the default
			match = schemes[0] + match;
		}

		return match;
	}
}
