/*
 * Holds one filter option as Gson maps it to and from JSON, with each field bound to a fixed JSON
 * key by @SerializedName. The getters and setters only read and write those fields, with no
 * checks. A key missing from the JSON leaves the default value: 0 for the int IDs, false for
 * isActive and null for the strings.
 */
package com.melvevia.kpaysNew.Shopping.ApiRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FilterOption  {

    /**
     * Three separate int IDs are kept here: filterOptionID, id and filterID. Nothing in this class
     * links them, so each one must be set from its own key.
     */
    @SerializedName("filterOptionID")
    @Expose
    private int filterOptionID;
    @SerializedName("option")
    @Expose
    private String option;
    /**
     * Gson reads the field itself, so the JSON key stays isActive even though the accessors are
     * named isActive and setActive.
     */
    @SerializedName("isActive")
    @Expose
    private boolean isActive;
    /**
     * uoms and colors each arrive as a single string, and this class does no splitting of them.
     */
    @SerializedName("uoms")
    @Expose
    private String uoms;
    @SerializedName("colors")
    @Expose
    private String colors;
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("filterID")
    @Expose
    private int filterID;
    /**
     * optionalID is a String while the other IDs are ints, so a missing key here yields null
     * rather than 0.
     */
    @SerializedName("optionalID")
    @Expose
    private String optionalID;


    /**
     * Gson can build the object through this empty constructor, which leaves every field at its
     * default until the JSON values are written in.
     */
    public FilterOption() {
             //keep default constructore
    }

    /**
     *
     * @return
     * The id
     */
    public int getId() {
        return id;
    }

    /**
     *
     * @param id
     * The id
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     *
     * @return
     * The filterID
     */
    public int getFilterID() {
        return filterID;
    }

    /**
     *
     * @param filterID
     * The filterID
     */
    public void setFilterID(int filterID) {
        this.filterID = filterID;
    }

    public int getFilterOptionID() {
        return filterOptionID;
    }

    public void setFilterOptionID(int filterOptionID) {
        this.filterOptionID = filterOptionID;
    }

    /**
     *
     * @return
     * The option
     */
    public String getOption() {
        return option;
    }

    /**
     *
     * @param option
     * The option
     */
    public void setOption(String option) {
        this.option = option;
    }

    /**
     *
     * @return
     * The isActive
     */
    public boolean isActive() {
        return isActive;
    }

    /**
     *
     * @param isActive
     * The isActive
     */
    public void setActive(boolean isActive) {
        this.isActive = isActive;
    }

    /**
     *
     * @return
     * The uoms
     */
    public String getUoms() {
        return uoms;
    }

    /**
     *
     * @param uoms
     * The uoms
     */
    public void setUoms(String uoms) {
        this.uoms = uoms;
    }

    /**
     *
     * @return
     * The colors
     */
    public String getColors() {
        return colors;
    }

    /**
     *
     * @param colors
     * The colors
     */
    public void setColors(String colors) {
        this.colors = colors;
    }

    public String getOptionalID() {
        return optionalID;
    }

    public void setOptionalID(String optionalID) {
        this.optionalID = optionalID;
    }



}
