/*
 * Holds a filter entry's name, set through setName, plus a colour field that nothing here assigns.
 */
package com.brivitra.pretty;

public class Filters_attributes {
    private String name;

    private String color;



    public void setName(String name){
        this.name = name;
    }

}
