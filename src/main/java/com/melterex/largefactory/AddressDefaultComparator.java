/*
 * Sorts addresses in ascending order of the integer from getUa_is_default, so entries with the
 * larger value come last.
 */
package com.melterex.largefactory;

import com.melterex.largefactory.userbean.UserAddressInfo;

import java.util.Comparator;

class AddressDefaultComparator implements Comparator<UserAddressInfo> {
    final ReceivingAddressActivity activity;

    AddressDefaultComparator(ReceivingAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public int compare(UserAddressInfo o1, UserAddressInfo o2) {
        int num1 = o1.getUa_is_default();//如果第一个参数比第二个大的话,返回一个正数1,反之返回负数-1
        int num2 = o2.getUa_is_default();
        // This gives the same result as Integer.compare. For example, 1 against 0 gives 1, 0
        // against 0 gives 0, and 0 against 1 gives -1.
        return (num1 > num2) ? 1 : ((num1 == num2) ? 0 : -1);
    }
}
