/*
 * Chip state helpers for the goods spec picker. Selecting one chip deselects the others in its
 * list. The stock of each colour–size SKU decides which chips of the other list are greyed out.
 */
package com.melterex.largefactory.UtilsNomal;

import com.melterex.largefactory.commodity.fragment.bean.Bean;
import com.melterex.largefactory.commodity.fragment.bean.GoodsParamsSKU;

import java.util.List;

/**
 * The rules of the colour and size chips (Bean states: 0 selected, 1 normal, 2 no stock). Each
 * method changes the list it is given, which is the list the chip adapter shows, and returns it.
 * A SKU's spec list reads "colourId-sizeId".
 */
public class Utils_Nomal {

	/** Deselects the chip of that name. */
	public static List<Bean> clearAdapterStates(List<Bean> beans, String name) {
		for (Bean bean : beans) {
			if (bean.getName() != null && bean.getName().equals(name)) {
				// Every chip with that name becomes normal, including one that was greyed out for
				// lack of stock.
				bean.setStates(1);
			}
		}
		return beans;
	}

	/** Gives the chip at that position the state; when it is selected, the chip selected before is deselected. */
	public static List<Bean> updateAdapterStates(List<Bean> beans, int state, int position) {
		for (int i = 0; i < beans.size(); i++) {
			if (i == position) {
				beans.get(i).setStates(state);
			} else if (state == 0 && beans.get(i).getStates() == 0) {
				beans.get(i).setStates(1);
			}
		}
		return beans;
	}

	/** The other choice was cancelled: every chip is available again, the one with keepId stays selected. */
	public static List<Bean> changeSizeStatusByCancleColor(List<Bean> beans, int keepId) {
		for (Bean bean : beans) {
			// Stock is not checked here, so greyed chips become selectable again.
			bean.setStates(bean.getId() == keepId ? 0 : 1);
		}
		return beans;
	}

	/** The sizes for the chosen colour: no stock greys a size out; sizeId stays selected. */
	public static List<Bean> changeSizeByColor(List<Bean> sizes, int colorId, List<GoodsParamsSKU> skus, int sizeId) {
		for (Bean size : sizes) {
			int stock = stock(skus, colorId, size.getId());
			// No stock takes priority over selection, so a sizeId chip without stock is greyed
			// out, not selected.
			size.setStates(stock <= 0 ? 2 : size.getId() == sizeId ? 0 : 1);
		}
		return sizes;
	}

	/** The colours for the chosen size: no stock greys a colour out; colorId stays selected. */
	public static List<Bean> changeColorBySize(List<Bean> colors, int colorId, List<GoodsParamsSKU> skus, int sizeId) {
		for (Bean color : colors) {
			int stock = stock(skus, color.getId(), sizeId);
			// The same rule as changeSizeByColor, with the roles of colour and size swapped.
			color.setStates(stock <= 0 ? 2 : color.getId() == colorId ? 0 : 1);
		}
		return colors;
	}

	/** Gives the chip with that id the state. */
	public static List<Bean> getChangeStatues(List<Bean> beans, int state, int id) {
		for (Bean bean : beans) {
			if (bean.getId() == id) {
				bean.setStates(state);
			}
		}
		return beans;
	}

	/** The stock of the SKU of that colour and size, 0 when there is none. */
	private static int stock(List<GoodsParamsSKU> skus, int colorId, int sizeId) {
		String spec = colorId + "-" + sizeId;
		for (GoodsParamsSKU sku : skus) {
			// Colour 3 with size 7 looks for "3-7"; the first exact match gives the stock, and no
			// match counts as 0.
			if (spec.equals(sku.getPro_spec_valuelist())) {
				return sku.getPro_stock();
			}
		}
		return 0;
	}
}
