/*
 * Models one sub-category entry as Gson maps it from JSON; it is the element type of
 * GetShoppingMenu's menuLevel1 list. Each entry carries a categoryID and categoryName alongside
 * its own subCategoryID and subCategoryName. It also holds a second-level ID and name, so one
 * object can describe both the sub-category and a level beneath it. The accessors only read and
 * write fields.
 */
package com.melvevia.kpaysNew.Shopping.ApiRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Sub_ChildCategory {

    /**
     * The int IDs default to 0 when their key is absent, so an ID of 0 cannot be told apart from a
     * missing one.
     */
    @SerializedName("subCategoryID")
    @Expose
    private int subCategoryID;
    @SerializedName("subCategoryName")
    @Expose
    private String subCategoryName;
    @SerializedName("categoryID")
    @Expose
    private int categoryID;
    @SerializedName("categoryName")
    @Expose
    private String categoryName;
    /**
     * isNextLevelExists is only a stored flag and is not derived from whether subCategoryIDLvl2 is
     * set.
     */
    @SerializedName("isNextLevelExists")
    @Expose
    private boolean isNextLevelExists;
    @SerializedName("isActive")
    @Expose
    private boolean isActive;
    /**
     * The Lvl2 pair lives in the same object rather than in a nested list, so an entry holds at
     * most one second-level ID and name.
     */
    @SerializedName("subCategoryIDLvl2")
    @Expose
    private int subCategoryIDLvl2;
    @SerializedName("subCategoryNameLvl2")
    @Expose
    private String subCategoryNameLvl2;

    /**
     * No args constructor for use in serialization
     *
     */
    public Sub_ChildCategory() {
    }

    public int getSubCategoryIDLvl2() {
        return subCategoryIDLvl2;
    }

    public void setSubCategoryIDLvl2(int subCategoryIDLvl2) {
        this.subCategoryIDLvl2 = subCategoryIDLvl2;
    }

    public String getSubCategoryNameLvl2() {
        return subCategoryNameLvl2;
    }

    public void setSubCategoryNameLvl2(String subCategoryNameLvl2) {
        this.subCategoryNameLvl2 = subCategoryNameLvl2;
    }

    /**
     *
     * @return
     * The subCategoryID
     */
    public int getSubCategoryID() {
        return subCategoryID;
    }

    /**
     *
     * @param subCategoryID
     * The subCategoryID
     */
    public void setSubCategoryID(int subCategoryID) {
        this.subCategoryID = subCategoryID;
    }

    /**
     *
     * @return
     * The subCategoryName
     */
    public String getSubCategoryName() {
        return subCategoryName;
    }

    /**
     *
     * @param subCategoryName
     * The subCategoryName
     */
    public void setSubCategoryName(String subCategoryName) {
        this.subCategoryName = subCategoryName;
    }

    /**
     *
     * @return
     * The categoryID
     */
    public int getCategoryID() {
        return categoryID;
    }

    /**
     *
     * @param categoryID
     * The categoryID
     */
    public void setCategoryID(int categoryID) {
        this.categoryID = categoryID;
    }

    /**
     *
     * @return
     * The categoryName
     */
    public String getCategoryName() {
        return categoryName;
    }

    /**
     *
     * @param categoryName
     * The categoryName
     */
    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     *
     * @return
     * The isNextLevelExists
     */
    public boolean isNextLevelExists() {
        return isNextLevelExists;
    }

    /**
     *
     * @param isNextLevelExists
     * The isNextLevelExists
     */
    public void setNextLevelExists(boolean isNextLevelExists) {
        this.isNextLevelExists = isNextLevelExists;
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
        // As in GetShoppingMenu, the setter name setActive does not affect the JSON key, which
        // stays isActive through the field's annotation.
        this.isActive = isActive;
    }

}
