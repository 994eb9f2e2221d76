/*
 * Base for item data sources that holds DataSetObserver registrations and forwards change and
 * invalidation events to them in registration order.
 */
package com.melterex.largefactory.adapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedList;
import java.util.List;

/**
 * Keeps the registered data set observers and notifies them.
 */
public abstract class ObserverBaseAdapter implements ItemDataSource {

	/**
	 * The list is created on first registration; while it is null, every notify and unregister
	 * call is a no-op.
	 */
	private List<DataSetObserver> observers;

	/**
	 * By default there is no empty-state view unless a subclass overrides this.
	 */
	public View getEmptyItem(View convertView, ViewGroup parent) {
		return null;
	}

	public void registerDataSetObserver(DataSetObserver observer) {
		if (observers == null) {
			observers = new LinkedList<DataSetObserver>();
		}
		// Duplicates are not checked, so an observer registered twice is notified twice and needs
		// two unregister calls.
		observers.add(observer);
	}

	public void unregisterDataSetObserver(DataSetObserver observer) {
		if (observers != null) {
			observers.remove(observer);
		}
	}

	protected void notifyChanged() {
		if (observers != null) {
			for (DataSetObserver observer : observers) {
				observer.onChanged();
			}
		}
	}

	protected void notifyInvalidated() {
		if (observers != null) {
			for (DataSetObserver observer : observers) {
				observer.onInvalidated();
			}
		}
	}
}
