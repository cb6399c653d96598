/*
 * Models one top-level shopping category as Gson reads it from JSON: its ID, its name, two flags
 * and the list of child entries under the menuLevel1 key. Each child is a Sub_ChildCategory, so
 * one response object holds a category together with its next menu level. The accessors do no
 * checking or copying.
 */
package com.melvevia.kpaysNew.Shopping.ApiRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetShoppingMenu {

    @SerializedName("categoryID")
    @Expose
    private int categoryID;
    @SerializedName("categoryName")
    @Expose
    private String categoryName;
    /**
     * isNextLevelExists is stored as sent, and nothing here checks it against whether menuLevel1
     * actually holds entries.
     */
    @SerializedName("isNextLevelExists")
    @Expose
    private boolean isNextLevelExists;
    @SerializedName("isActive")
    @Expose
    private boolean isActive;
    /**
     * The list starts as null and stays null when the key is absent, so callers must null-check it
     * before iterating. An empty JSON array gives an empty list instead.
     */
    @SerializedName("menuLevel1")
    @Expose
    private ArrayList<Sub_ChildCategory> menuLevel1 = null;

    /**
     * No args constructor for use in serialization
     *
     */
    public GetShoppingMenu() {
        // keep default constructore
    }

    public ArrayList<Sub_ChildCategory> getMenuLevel1() {
        return menuLevel1;
    }

    /**
     * Stores the given list reference itself, so later changes to that list show through
     * getMenuLevel1.
     */
    public void setMenuLevel1(ArrayList<Sub_ChildCategory> menuLevel1) {
        this.menuLevel1 = menuLevel1;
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
        this.isActive = isActive;
    }

}
