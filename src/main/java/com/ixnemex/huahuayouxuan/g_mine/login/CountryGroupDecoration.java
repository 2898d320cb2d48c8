/*
 * Gives the index-bar decoration a grouping letter for each row of the country list. It reads the
 * letter from that country's first-character field.
 */
package com.ixnemex.huahuayouxuan.g_mine.login;

import com.ixnemex.huahuayouxuan.model.CountryModel;
import com.ixnemex.huahuayouxuan.wedgit.indexbar.NormalDecorationList;

import java.util.List;

class CountryGroupDecoration extends NormalDecorationList {
    final List<CountryModel.ItemBean> countries;

    CountryGroupDecoration(CountryActivity countryActivity, List<CountryModel.ItemBean> countryList) {
        this.countries = countryList;
    }

    @Override
    public String getFirstCharacter(int position) {
        // position must be a valid index into the list given to the constructor, or get throws.
        return this.countries.get(position).getFirstcharacter();
    }
}
