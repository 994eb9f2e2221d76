/*
 * Orders UserAddressInfo entries by their ua_is_default value in ascending order, for sorting the
 * address list.
 */
package com.melterex.largefactory;

import com.melterex.largefactory.userbean.UserAddressInfo;

import java.util.Comparator;

class DefaultAddressComparator implements Comparator<UserAddressInfo> {

    final ManagementReceivingAddressActivity activity;

    DefaultAddressComparator(ManagementReceivingAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public int compare(UserAddressInfo o1, UserAddressInfo o2) {
        int ret1 = o1.getUa_is_default();
        int ret2 = o2.getUa_is_default();
        // Returns 1, 0 or -1 by plain comparison. With the values 0 and 1, an entry holding 1
        // sorts after one holding 0.
        return ret1 > ret2 ? 1 : ret1 == ret2 ? 0 : -1;
    }
}
