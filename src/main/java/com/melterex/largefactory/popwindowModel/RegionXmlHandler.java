/*
 * SAX handler that builds a province, city and district tree from region XML. startElement creates
 * a fresh model for each opening tag and fills its name and id from the first two attributes.
 * endElement then attaches the finished model to its parent: a district joins the current city, a
 * city joins the current province, and a province joins the result list. The current-node fields
 * carry state between the two callbacks, so the XML must nest properly.
 */
package com.melterex.largefactory.popwindowModel;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class RegionXmlHandler extends DefaultHandler {

    /**
     * Grows only on a closing province tag; read it through getDataList once parsing is done.
     */
    private List<ProvinceModel> provinceList = new ArrayList<ProvinceModel>();

    ProvinceModel currentProvince = new ProvinceModel();

    CityModel currentCity = new CityModel();

    DistrictModel currentDistrict = new DistrictModel();

    public RegionXmlHandler() {
        super();
    }

    public List<ProvinceModel> getDataList() {
        return provinceList;
    }

    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        // Tags are matched on qName, so a namespace-prefixed tag is not recognised.
        if (qName.equals("district")) {
            currentCity.getDistrictList().add(currentDistrict);
        } else if (qName.equals("city")) {
            currentProvince.getCityList().add(currentCity);
        } else if (qName.equals("province")) {
            provinceList.add(currentProvince);
        }
    }

    @Override
    public void startDocument() throws SAXException {
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        if (qName.equals("province")) {
            currentProvince = new ProvinceModel();
            // Attributes are read by position, not by name: index 0 must be the name and index 1
            // the id, or the two values end up swapped.
            currentProvince.setName(attributes.getValue(0));
            currentProvince.setId(attributes.getValue(1));
            currentProvince.setCityList(new ArrayList<CityModel>());
        } else if (qName.equals("city")) {
            currentCity = new CityModel();
            currentCity.setName(attributes.getValue(0));
            currentCity.setId(attributes.getValue(1));
            currentCity.setDistrictList(new ArrayList<DistrictModel>());
        } else if (qName.equals("district")) {
            currentDistrict = new DistrictModel();
            currentDistrict.setName(attributes.getValue(0));
            currentDistrict.setId(attributes.getValue(1));
        }

    }

}
