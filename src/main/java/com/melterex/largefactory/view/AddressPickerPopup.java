/*
 * Shows a bottom popup with three linked wheels for province, city and district, filled from the
 * asset province_data.xml. A SAX parse through RegionXmlHandler turns the asset into name-keyed
 * maps of child names and ids. Turning the province wheel refills the city wheel, and that in turn
 * refills the district wheel. The currentProvince, currentCity and currentDistrict fields and the
 * id maps are the shared state that AddressPickerConfirmListener reads when it broadcasts the
 * choice. The constructor must inflate the views before wiring adapters, and must load the data
 * before the province adapter is created.
 */
package com.melterex.largefactory.view;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.drawable.BitmapDrawable;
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

public class AddressPickerPopup extends PopupWindow implements WheelChangedListener {

	private WheelView provinceWheel;

	
	protected String provinces[];
	protected String currentProvince;
	protected String currentCity;
	/**
	 * Maps each province name to its city names in XML order; this array is what the city wheel
	 * displays.
	 */
	protected Map<String, String[]> citiesByProvince;
	/**
	 * Maps province name to the id string from the XML, which the confirm listener parses to an
	 * int.
	 */
	protected Map<String,String> provinceIds;
	/**
	 * Keyed by city name alone, so when two provinces share a city name, the later one's district
	 * array replaces the earlier one.
	 */
	protected Map<String, String[]> districtsByCity;
	
	/**
	 * Also keyed by name, so a repeated city name keeps the id of its last occurrence in the XML.
	 * District ids are keyed by city name and district name, since a district name often repeats
	 * in other cities.
	 */
	protected Map<String,String> cityIds;
	protected Map<String,String> districtIds;
	

	
	private LoginDao areaDataHelper;
	
	
	private WheelView cityWheel;

	private WheelView districtWheel;

	private Button cancelButton;

	private Button confirmButton;
	Context context;
	protected String currentDistrict;
	protected String currentDistrictId;
	/**
	 * Supplied by the caller and attached to the cancel button unchanged; the popup does not
	 * dismiss itself on cancel, so that is up to this listener.
	 */
	private View.OnClickListener cancelListener;
	/**
	 * Package-visible so AddressPickerOutsideTouchListener can locate city_view and dismiss on
	 * touches above it.
	 */
	View contentView;//获取popwidow布局文件


	/**
	 * The maps must exist before loadProvinceData fills them. Empty district values keep the
	 * confirm toast and lookups from seeing null before a district is chosen.
	 */
	public AddressPickerPopup(final Context context, View.OnClickListener cancelListener) {// 构造函数
		citiesByProvince = new HashMap<String, String[]>();
		provinceIds=new HashMap<String,String>();
		districtsByCity = new HashMap<String, String[]>();
		cityIds=new HashMap<String,String>();
		districtIds=new HashMap<String,String>();
		currentDistrict="";
		currentDistrictId="";
        this.context = context;
        this.cancelListener = cancelListener;
		areaDataHelper=new LoginDao(context);
		
			
			// Must run first, because every later step uses the wheels, the buttons or contentView
			// assigned here.
			initViews();
			
			
			// Fills provinces, which the next line hands to the adapter; if parsing fails before
			// the array is created, provinces stays null.
			loadProvinceData();
			
			
	        provinceWheel.setViewAdapter(new ArrayWheelAdapter<String>(context,provinces));
	        provinceWheel.addChangingListener(this);
	        cityWheel.addChangingListener(this);
	        districtWheel.addChangingListener(this);
	        provinceWheel.setVisibleItems(7);
	        cityWheel.setVisibleItems(7);
	        districtWheel.setVisibleItems(7);
	        // updateCities already ends by calling updateDistricts, so the next call repeats that
	        // work; both leave the city and district wheels at index 0.
	        updateCities();
	        updateDistricts();
			
			
	        bindListeners();

		
	}

	/**
	 * Reads the city wheel's index, resolves currentCity from the current province's city array,
	 * shows that city's districts and resets the district wheel to its first entry.
	 */
	private void updateDistricts() {
		 
		int current = cityWheel.getCurrentItem();

    	// With no city array for the province, nothing changes and currentCity keeps its previous
    	// value.
    	if (citiesByProvince.get(currentProvince)!=null) {
    		currentCity=citiesByProvince.get(currentProvince)[current];
    		String[] districtArr=districtsByCity.get(currentCity);
    		// A city without districts gets a single empty entry, so the wheel is never empty and
    		// currentDistrict becomes "".
    		if (districtArr==null) {
    			districtArr=new String[]{""};
    		}
    		
    		districtWheel.setViewAdapter(new ArrayWheelAdapter<String>(context, districtArr));
    		districtWheel.setCurrentItem(0);
    		currentDistrict=districtArr[0];
		}
        

    }

    /**
     * Sets currentProvince from the province wheel's index, shows that province's cities, and
     * resets the city wheel to index 0 before cascading. Scrolling to index 2, for example,
     * selects provinces[2], that province's first city and that city's first district.
     */
    private void updateCities() {
        int current = provinceWheel.getCurrentItem();
        
        if (provinces!=null) {
        	currentProvince=provinces[current];
        	String[] cityArr=citiesByProvince.get(currentProvince);
        	// A placeholder entry is only shown; citiesByProvince still has no entry, so
        	// updateDistricts leaves the districts as they were.
        	if (cityArr==null) {
        		cityArr=new String[]{""};
			}
        	
        	cityWheel.setViewAdapter(new ArrayWheelAdapter<String>(context, cityArr));
            cityWheel.setCurrentItem(0);
            updateDistricts();
		}
        
    }
	/**
	 * 从assert文件夹中读取省份数据
	 */
	private void loadProvinceData() throws JsonSyntaxException {
		// Parses the asset with SAX, first records the initial selection from the first province,
		// city and district, then builds the name arrays and the id maps.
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
			if (provinceList!=null&&!provinceList.isEmpty()) {
				currentProvince=provinceList.get(0).getName();
				List<CityModel> cityList=provinceList.get(0).getCityList();
				if (cityList!=null && !cityList.isEmpty()) {
					currentCity=cityList.get(0).getName();
					List<DistrictModel> districtList=cityList.get(0).getDistrictList();
					currentDistrict=districtList.get(0).getName();
					currentDistrictId=districtList.get(0).getId();
				}
			}
			// provinces[i] and the i-th parsed province stay aligned, so a province wheel index
			// maps straight to a name.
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
	        		
	        		List<DistrictModel> districtList=cityList.get(j).getDistrictList();
	        		String[] districtNames=new String[districtList.size()];
	        		DistrictModel[] districtModels=new DistrictModel[districtList.size()];
	        		
	        		for(int k=0; k<districtList.size(); k++){
	 					DistrictModel city_district=new DistrictModel(districtList.get(k).getName(),districtList.get(k).getId());
	 					// Stores the id under the city name concatenated with the district name;
	 					// the confirm listener builds the same key.
	 					districtIds.put(cityNames[j] + districtList.get(k).getName(), districtList.get(k).getId());
	 					
	 					districtModels[k]=city_district;
	 					districtNames[k]=city_district.getName();
	 				   }
	        		
	        		districtsByCity.put(cityNames[j], districtNames);
	        	}
	        	
	        	citiesByProvince.put(provinceList.get(i).getName(), cityNames);
            }
        	
		} catch (Throwable e) {
			// Any failure, such as a missing asset, a parse error or a runtime exception, is only
			// printed. The maps keep whatever was filled before the failure.
			e.printStackTrace();
		}
		
	}


	/**
	 * Inflates select_citys and configures the window: full width, content height, focusable, with
	 * outside touches not delivered. Closing on taps above the wheels is handled by the content
	 * view's touch listener instead.
	 */
	private void initViews(){
		
		LayoutInflater inflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		contentView=inflater.inflate(R.layout.select_citys, null);
		setContentView(contentView);
		setAnimationStyle(R.style.AnimationFade);
		setWidth(LayoutParams.MATCH_PARENT);
		setHeight(LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		setBackgroundDrawable(new BitmapDrawable());
		setOutsideTouchable(false);
		
		
		provinceWheel = (WheelView) contentView.findViewById(R.id.id_province);
		cityWheel = (WheelView) contentView.findViewById(R.id.id_city);
		districtWheel = (WheelView) contentView.findViewById(R.id.id_area);
		cancelButton = (Button) contentView.findViewById(R.id.ib_cancle);
		confirmButton = (Button) contentView.findViewById(R.id.ib_confirm);
	}
	
	/**
	 * Needs initViews to have run, since contentView and both buttons are read here.
	 */
	private void bindListeners() {
		contentView.setOnTouchListener(new AddressPickerOutsideTouchListener(this));
		cancelButton.setOnClickListener(cancelListener);
		confirmButton.setOnClickListener(new AddressPickerConfirmListener(this));
	}

	
	/**
	 * Dispatches by wheel identity: a province change cascades through cities and districts, a
	 * city change refreshes districts, and a district change only updates currentDistrict.
	 */
	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		if (wheel==provinceWheel) {
			updateCities();
		}else if(wheel==cityWheel){
			
			
			updateDistricts();
		}else if (wheel==districtWheel){
			// newValue indexes currentCity's district array; when that city has no array, the
			// wheel is showing the placeholder and currentDistrict stays unchanged.
			if (districtsByCity.get(currentCity)!=null) {
				String[] districtArr=districtsByCity.get(currentCity);
				currentDistrict=districtArr[newValue];
				
			}			
		}
	
	}


}
