/*
 * Shows a two-wheel province and city picker filled from the same asset XML, without districts.
 * Results go to an AddressCallback rather than a broadcast. The cancel, confirm and touch
 * listeners each store a code in callbackCode and call callback.click, and confirm also passes the
 * chosen names and city id. The constructor inflates the views, loads data, wires the wheels and
 * listeners, and only then configures the window in setupWindow.
 */
package com.melterex.largefactory.view;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.PopupWindow;

import com.google.gson.JsonSyntaxException;
import com.melterex.largefactory.R;
import com.melterex.largefactory.adapter.ArrayWheelAdapter;
import com.melterex.largefactory.dao.LoginDao;
import com.melterex.largefactory.popwindowModel.CityModel;
import com.melterex.largefactory.popwindowModel.DistrictModel;
import com.melterex.largefactory.popwindowModel.ProvinceModel;
import com.melterex.largefactory.popwindowModel.RegionXmlHandler;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

public class FreightAddressPickerPopup extends PopupWindow implements WheelChangedListener {

	
	protected String provinces[];
	protected String currentProvince;
	protected String currentCity;
	/**
	 * Maps province name to city names in XML order; the city wheel displays this array and
	 * onChanged indexes it.
	 */
	protected Map<String, String[]> citiesByProvince;
	protected Map<String,String> provinceIds;
	
	/**
	 * Keyed by city name, so a repeated name keeps the id of its last occurrence.
	 */
	protected Map<String,String> cityIds;
	
	private LoginDao areaDataHelper;
	
	private WheelView provinceWheel;
	

	


	
	private WheelView cityWheel;

	private Button cancelButton;

	private Button confirmButton;
	Context context;
    /**
     * Written by the listeners just before they call callback.click; the popup itself never reads
     * it.
     */
    int callbackCode;

	protected String currentDistrictId;
	
	/**
	 * Nothing in this popup or its listeners calls dismiss, so closing the window depends on what
	 * the callback does with the codes.
	 */
	AddressCallback callback;
	private View contentView;//获取popwidow布局文件


	public FreightAddressPickerPopup(final Context context, AddressCallback callback) {// 构造函数
		citiesByProvince = new HashMap<String, String[]>();
		provinceIds=new HashMap<String,String>();
		cityIds=new HashMap<String,String>();
		currentDistrictId="";
        this.context = context;
        this.callback=callback;
		areaDataHelper=new LoginDao(context);
		
			
		initViews();
			
			
		// Must precede the next line, because provinces is created here and stays null if parsing
		// fails early.
		loadProvinceData();
			
			
	        provinceWheel.setViewAdapter(new ArrayWheelAdapter<String>(context,provinces));
	        provinceWheel.addChangingListener(this);
	        cityWheel.addChangingListener(this);
	        provinceWheel.setVisibleItems(7);
	        cityWheel.setVisibleItems(7);
	        // Sets currentProvince and currentCity to the first entries, so confirming without
	        // scrolling still reports a selection.
	        updateCities();
			
			
	        bindListeners();
			
	        setupWindow();
	}
    /**
     * Unlike the three-wheel picker, this assigns currentCity directly from the refreshed array's
     * first entry.
     */
    private void updateCities() {
        int current = provinceWheel.getCurrentItem();
        
        if (provinces!=null) {
        	currentProvince=provinces[current];
        	String[] cityArr=citiesByProvince.get(currentProvince);
        	if (cityArr==null) {
        		cityArr=new String[]{""};
			}
        	
        	cityWheel.setViewAdapter(new ArrayWheelAdapter<String>(context, cityArr));
            cityWheel.setCurrentItem(0);
            // With the placeholder, currentCity becomes "", which has no entry in cityIds, so
            // confirm then reports city id 0.
            currentCity=cityArr[0];
		}
        
    }
	/**
	 * 从assert文件夹中读取省份数据
	 */
	private void loadProvinceData() throws JsonSyntaxException {
		AssetManager assetManager = context.getAssets();
		InputStream inputStream=null;
		List<ProvinceModel> provinceList=null;//保存xml解析完成的数据
		try {
			//从asset目录中读取省份信息的xml文档
			inputStream=assetManager.open("province_data.xml");

			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser saxParser = factory.newSAXParser();
			RegionXmlHandler handle = new RegionXmlHandler();
			saxParser.parse(inputStream, handle);
			inputStream.close();
			provinceList = handle.getDataList();
			Log.i("provinceList", ""+provinceList.size());
			// The initial selection comes from the first parsed province and city; of the
			// districts, only the first district's id is kept.
			if (provinceList!=null&&!provinceList.isEmpty()) {
				currentProvince=provinceList.get(0).getName();
				List<CityModel> cityList=provinceList.get(0).getCityList();
				if (cityList!=null && !cityList.isEmpty()) {
					currentCity=cityList.get(0).getName();
					List<DistrictModel> districtList=cityList.get(0).getDistrictList();
					currentDistrictId=districtList.get(0).getId();
				}
			}
			// Index i in provinces matches the i-th parsed province, so a wheel index maps
			// directly to a name.
			provinces=new String[provinceList.size()];
			
        	for(int i=0; i<provinceList.size(); i++){

        		provinces[i]=provinceList.get(i).getName();
        		String proId=provinceList.get(i).getId();
        		provinceIds.put(provinces[i], proId);
	        	
	        	List<CityModel> cityList=provinceList.get(i).getCityList();
	        	String[] cityNames=new String[cityList.size()];
	        	
	        	for(int j=0; j<cityList.size(); j++){
	        		
	        		cityNames[j]=cityList.get(j).getName();
	        		String cityId=cityList.get(j).getId();
	        		cityIds.put(cityNames[j],cityId);
	        	}
	        	
	        	citiesByProvince.put(provinceList.get(i).getName(), cityNames);
            }
        	
		} catch (Throwable e) {
			// Any failure is printed and swallowed, leaving the maps partly filled.
			e.printStackTrace();
		}
		
	}


	/**
	 * Inflates select_citys_frieght and looks up the wheels and buttons; window settings are
	 * applied later in setupWindow.
	 */
	private void initViews(){
		
		LayoutInflater inflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		contentView=inflater.inflate(R.layout.select_citys_frieght, null);
		
		
		provinceWheel = (WheelView) contentView.findViewById(R.id.id_province);
		cityWheel = (WheelView) contentView.findViewById(R.id.id_city);
		cancelButton = (Button) contentView.findViewById(R.id.ib_cancle);
		confirmButton = (Button) contentView.findViewById(R.id.ib_confirm);
	}
	
    /**
     * Makes contentView the window content and routes every touch on it to
     * FreightOutsideTouchListener, which reports cancel code 30.
     */
    private void setupWindow() {
        setContentView(contentView);
        setWidth(LayoutParams.MATCH_PARENT);
		setHeight(LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		setAnimationStyle(R.style.mypopwindow_anim_style);
		setOutsideTouchable(false);
		contentView.setOnTouchListener(new FreightOutsideTouchListener(this));
	}
	
	   /**
	    * click receives the code set by the listener; getAddress receives the chosen names and the
	    * city id, which is 0 when the city name has no id.
	    */
	   public static interface AddressCallback {
	        public void click(int callbackCode);
	        public void getAddress(String province,String city,int cityId);
	    }
	
	private void bindListeners() {
		cancelButton.setOnClickListener(new FreightCancelListener(this));//点击取消按钮时的动作，并调用回调函数click
		confirmButton.setOnClickListener(new FreightConfirmListener(this));
	}


	/**
	 * The city wheel's new index selects from the current province's array; a province change
	 * resets the city through updateCities.
	 */
	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		if (wheel==provinceWheel) {
			updateCities();
		} else if (wheel==cityWheel && citiesByProvince.get(currentProvince)!=null) {
			currentCity=citiesByProvince.get(currentProvince)[newValue];
		}

	
	}


}
