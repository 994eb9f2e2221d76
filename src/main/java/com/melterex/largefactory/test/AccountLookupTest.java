/*
 * Instrumentation test that builds the login and address DAOs on the test context and calls their
 * lookups without asserting anything.
 */
package com.melterex.largefactory.test;

import android.test.AndroidTestCase;

import com.melterex.largefactory.dao.LoginDao;
import com.melterex.largefactory.dao.UserAddressDao;

public class AccountLookupTest extends AndroidTestCase {
	
	
	public void findUserTest(){
		// getContext() supplies the context the DAO constructors need.
		LoginDao loginDao = new LoginDao(this.getContext());
		loginDao.findLoginUser();
		
	}
	
	public void findAddressTest(){
		UserAddressDao userAddressDao = new UserAddressDao(this.getContext());
		userAddressDao.getuserInfoes();
		
	}

}
