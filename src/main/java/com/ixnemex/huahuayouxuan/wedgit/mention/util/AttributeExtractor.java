/*
 * Reads the attributes of the element the XMLReader is currently opening by reflecting into its
 * private fields, since the TagHandler callback receives no attribute list.
 */
package com.ixnemex.huahuayouxuan.wedgit.mention.util;

import android.text.Editable;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.xml.sax.XMLReader;

public class AttributeExtractor {
	/**
	 * 通过反射取得自定义标签中的属性，属性数量不确定。
	 * @param tag 标签名称，此情况下没有什么用处
	 * @param output 和保存标签用的， 代表这个标签， 此情况下没有什么用处
	 * @param xmlReader 里面有关于自定义标签的信息
	 * @return 标签上的属性的键值对
	 */
	public static Map<String, String> getAttributes(final String tag, final Editable output,
													final XMLReader xmlReader) {

		final Map<String, String> attributes = new HashMap<String, String>();
		// 反射取得保存属性值的结构
		try {
			// getDeclaredField looks only at the runtime class itself, so each field must be
			// declared directly on the reader, element and attribute classes; if one is missing,
			// the exception is printed and an empty map is returned.
			Field f = xmlReader.getClass().getDeclaredField("theNewElement");
			f.setAccessible(true);
			final Object element = f.get(xmlReader);
			f = element.getClass().getDeclaredField("theAtts");
			f.setAccessible(true);
			final Object attrs = f.get(element);
			f = attrs.getClass().getDeclaredField("data");
			f.setAccessible(true);
			final String[] data = (String[]) f.get(attrs);
			f = attrs.getClass().getDeclaredField("length");
			f.setAccessible(true);
			final int len = (Integer) f.get(attrs);
			for (int i = 0; i < len; i++) {
				// Attributes sit five strings apart in data, with entry 1 of each group as the key
				// and entry 4 as the value; e.g. the second attribute reads data[6] and data[9].
				attributes.put(data[i * 5 + 1], data[i * 5 + 4]);
			}
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}

		return attributes;
	}
}
