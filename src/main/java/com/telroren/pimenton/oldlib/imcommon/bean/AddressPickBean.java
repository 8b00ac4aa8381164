/*
 * Province-level entry for a picker: getPickerViewText returns the name shown in the wheel, and
 * each CityBean holds a city name with its list of area names, which gives a three-level province,
 * city and area hierarchy.
 */
package com.telroren.pimenton.oldlib.imcommon.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class AddressPickBean implements IPickerViewData {
    private String name;
    private List<CityBean> city;

    public List<CityBean> getCityList() {
        return city;
    }

    public String getName() {
        return name;
    }


    @Override
    public String getPickerViewText() {
        return name;
    }


    public void setCityList(List<CityBean> cityList) {
        this.city = cityList;
    }

    public void setName(String name) {
        this.name = name;
    }


    /**
     * Second level of the picker; its area strings form the third level.
     */
    public static class CityBean {

        private String name;
        private List<String> area;


        public List<String> getArea() {
            return area;
        }

        public String getName() {
            return name;
        }


        public void setArea(List<String> area) {
            this.area = area;
        }

        public void setName(String name) {
            this.name = name;
        }


    }
}
