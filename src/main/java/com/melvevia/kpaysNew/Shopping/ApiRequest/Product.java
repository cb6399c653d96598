/*
 * Carries one product record in the shape Gson maps to and from JSON: identifiers, category
 * placement, vendor, pricing, shipping, filter data and display text, each field bound to its JSON
 * key by @SerializedName. Fields and accessors are interleaved, but their order has no effect on
 * the mapping, since Gson binds by the annotated names. Almost every value is a String. mrp is the
 * one double, and isDeleted, discountType and commissionType are booleans, so any numeric string
 * must be parsed before arithmetic. The accessors store and return values unchanged, with no
 * validation.
 */
package com.melvevia.kpaysNew.Shopping.ApiRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Product {


    /**
     * No args constructor for use in serialization
     * 
     */
    public Product() {
    	// keep default constructor
    }

    /**
     * productDetailID is a separate String from productID, and this class keeps both without
     * relating them.
     */
    @SerializedName("productDetailID")
    @Expose
    private String productDetailID;

	public String getProductDetailID() {
		return productDetailID;
	}

	public void setProductDetailID(String productDetailID) {
		this.productDetailID = productDetailID;
	}

	@SerializedName("productCode")
    @Expose
    private String productCode;

    public String getProductCode() {
		return productCode;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public String getBatch() {
		return batch;
	}

	public void setBatch(String batch) {
		this.batch = batch;
	}

	/**
	 * batch is declared after its accessors, which is legal Java, and Gson still maps it from the
	 * batch key.
	 */
	@SerializedName("batch")
    @Expose
    private String batch;

	/**
	 * isDeleted defaults to false, so a record whose JSON lacks the key reads as not deleted.
	 */
	@SerializedName("isDeleted")
    @Expose
    private boolean isDeleted;

	/**
	 * loginTypeID and loginID are carried as plain strings with the product, and nothing here sets
	 * or checks them.
	 */
	@SerializedName("loginTypeID")
    @Expose
    private String loginTypeID;

	@SerializedName("loginID")
    @Expose
    private String loginID;

	@SerializedName("productID")
    @Expose
    private String productID;

    /**
     * categoryID is a String here, whereas GetShoppingMenu and Sub_ChildCategory hold categoryID
     * as an int. Comparing them needs a conversion, for example Integer.parseInt("12") checked
     * against 12.
     */
    @SerializedName("categoryID")
    @Expose
    private String categoryID;

    /**
     * Two further category IDs sit beside categoryID, and either one stays null when its key is
     * absent.
     */
    @SerializedName("subCategoryID1")
    @Expose
    private String subCategoryID1;

    @SerializedName("subCategoryID2")
    @Expose
    private String subCategoryID2;

    @SerializedName("brandID")
    @Expose
    private String brandID;


    @SerializedName("vendorID")
    @Expose
    private String vendorID;

    @SerializedName("vendorName")
    @Expose
    private String vendorName;

    @SerializedName("productName")
    @Expose
    private String productName;

    @SerializedName("description")
    @Expose
    private String description;

    /**
     * mrp is the only numeric price field. It is a double that defaults to 0.0 when the key is
     * absent, so a zero here cannot be told apart from a missing value.
     */
    @SerializedName("mrp")
    @Expose
    private double mrp;

    /**
     * discount is kept as text beside the discountType flag, and this class applies neither. A
     * value such as "10" must be parsed before use.
     */
    @SerializedName("discount")
    @Expose
    private String discount;

    @SerializedName("discountType")
    @Expose
    private boolean discountType;

    @SerializedName("discountCount")
    @Expose
    private String discountCount;

    /**
     * Like discountType, commissionType is only stored, and no rule here ties it to the commission
     * string.
     */
    @SerializedName("commissionType")
    @Expose
    private boolean commissionType;

    @SerializedName("commission")
    @Expose
    private String commission;

    /**
     * quantity is text too, so something like Integer.parseInt("3") is needed before counting with
     * it; it is null when the key is absent.
     */
    @SerializedName("quantity")
    @Expose
    private String quantity;

    /**
     * walletDeductionPerc, shippingCharges and shippingDiscount are stored as strings and are
     * never combined or computed here.
     */
    @SerializedName("walletDeductionPerc")
    @Expose
    private String walletDeductionPerc;

    @SerializedName("shippingMode")
    @Expose
    private String shippingMode;

    @SerializedName("shippingCharges")
    @Expose
    private String shippingCharges;

    @SerializedName("shippingDiscount")
    @Expose
    private String shippingDiscount;

    @SerializedName("weightInKG")
    @Expose
    private String weightInKG;

    /**
     * filterWithOption, filterDetail and optionSet each hold filter data as one string, and this
     * class does not parse any structure inside them.
     */
    @SerializedName("filterWithOption")
    @Expose
    private String filterWithOption;

    @SerializedName("filterDetail")
    @Expose
    private String filterDetail;

    @SerializedName("optionSet")
    @Expose
    private String optionSet;

    @SerializedName("detailDescription")
    @Expose
    private String detailDescription;

    @SerializedName("specification")
    @Expose
    private String specification;

    /**
     * imgUrl is returned as received, with no check on its form.
     */
    @SerializedName("imgUrl")
    @Expose
    private String imgUrl;

    public String getWeightInKG() {
        return weightInKG;
    }

    public void setWeightInKG(String weightInKG) {
        this.weightInKG = weightInKG;
    }

    public boolean isDeleted() {
		return isDeleted;
	}

	/**
	 * The setter is named setDeleted while the JSON key is isDeleted; Gson ignores method names
	 * and writes the field directly.
	 */
	public void setDeleted(boolean isDeleted) {
		this.isDeleted = isDeleted;
	}

	/**
     * 
     * @return
     *     The loginTypeID
     */
    public String getLoginTypeID() {
        return loginTypeID;
    }

    /**
     * 
     * @param loginTypeID
     *     The loginTypeID
     */
    public void setLoginTypeID(String loginTypeID) {
        this.loginTypeID = loginTypeID;
    }

    /**
     * 
     * @return
     *     The loginID
     */
    public String getLoginID() {
        return loginID;
    }

    /**
     * 
     * @param loginID
     *     The loginID
     */
    public void setLoginID(String loginID) {
        this.loginID = loginID;
    }

    /**
     * 
     * @return
     *     The productID
     */
    public String getProductID() {
        return productID;
    }

    /**
     * 
     * @param productID
     *     The productID
     */
    public void setProductID(String productID) {
        this.productID = productID;
    }

    /**
     * 
     * @return
     *     The categoryID
     */
    public String getCategoryID() {
        return categoryID;
    }

    /**
     * 
     * @param categoryID
     *     The categoryID
     */
    public void setCategoryID(String categoryID) {
        this.categoryID = categoryID;
    }

    /**
     * 
     * @return
     *     The subCategoryID1
     */
    public String getSubCategoryID1() {
        return subCategoryID1;
    }

    /**
     * 
     * @param subCategoryID1
     *     The subCategoryID1
     */
    public void setSubCategoryID1(String subCategoryID1) {
        this.subCategoryID1 = subCategoryID1;
    }

    /**
     * 
     * @return
     *     The subCategoryID2
     */
    public String getSubCategoryID2() {
        return subCategoryID2;
    }

    /**
     * 
     * @param subCategoryID2
     *     The subCategoryID2
     */
    public void setSubCategoryID2(String subCategoryID2) {
        this.subCategoryID2 = subCategoryID2;
    }

    /**
     * 
     * @return
     *     The description
     */
    public String getDescription() {
        return description;
    }

    /**
     * 
     * @param description
     *     The description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * 
     * @return
     *     The productName
     */
    public String getProductName() {
        return productName;
    }

    /**
     * 
     * @param productName
     *     The productName
     */
    public void setProductName(String productName) {
        this.productName = productName;
    }


	public String getBrandID() {
		return brandID;
	}

	public void setBrandID(String brandID) {
		this.brandID = brandID;
	}

	/**
	 * Returns the raw double with no rounding, so display code must format values such as 199.5
	 * itself.
	 */
	public double getMrp() {
		return mrp;
	}

	public void setMrp(double mrp) {
		this.mrp = mrp;
	}

	public String getDiscount() {
		return discount;
	}

	public void setDiscount(String discount) {
		this.discount = discount;
	}

	public boolean isDiscountType() {
		return discountType;
	}

	public void setDiscountType(boolean discountType) {
		this.discountType = discountType;
	}

	public String getCommission() {
		return commission;
	}

	public void setCommission(String commission) {
		this.commission = commission;
	}

    public String getShippingCharges() {
        return shippingCharges;
    }

    public void setShippingCharges(String shippingCharges) {
        this.shippingCharges = shippingCharges;
    }

    public boolean isCommissionType() {
		return commissionType;
	}

	public void setCommissionType(boolean commissionType) {
		this.commissionType = commissionType;
	}

	public String getQuantity() {
		return quantity;
	}

	public void setQuantity(String quantity) {
		this.quantity = quantity;
	}


	public String getShippingMode() {
		return shippingMode;
	}

	public void setShippingMode(String shippingMode) {
		this.shippingMode = shippingMode;
	}

	public String getFilterWithOption() {
		return filterWithOption;
	}

	public void setFilterWithOption(String filterWithOption) {
		this.filterWithOption = filterWithOption;
	}

	public String getFilterDetail() {
		return filterDetail;
	}

	public void setFilterDetail(String filterDetail) {
		this.filterDetail = filterDetail;
	}

	public String getOptionSet() {
		return optionSet;
	}

	public void setOptionSet(String optionSet) {
		this.optionSet = optionSet;
	}

	public String getDetailDescription() {
		return detailDescription;
	}

	public void setDetailDescription(String detailDescription) {
		this.detailDescription = detailDescription;
	}

	public String getSpecification() {
		return specification;
	}

	public void setSpecification(String specification) {
		this.specification = specification;
	}


	public String getImgUrl() {
		return imgUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public String getVendorID() {
		return vendorID;
	}

	public void setVendorID(String vendorID) {
		this.vendorID = vendorID;
	}

	/**
	 * vendorName travels with vendorID, and nothing keeps the two consistent if one of them is
	 * changed.
	 */
	public String getVendorName() {
		return vendorName;
	}

	public void setVendorName(String vendorName) {
		this.vendorName = vendorName;
	}

    public String getDiscountCount() {
        return discountCount;
    }

    public void setDiscountCount(String discountCount) {
        this.discountCount = discountCount;
    }

    public String getWalletDeductionPerc() {
        return walletDeductionPerc;
    }

    public void setWalletDeductionPerc(String walletDeductionPerc) {
        this.walletDeductionPerc = walletDeductionPerc;
    }

    public String getShippingDiscount() {
        return shippingDiscount;
    }

    public void setShippingDiscount(String shippingDiscount) {
        this.shippingDiscount = shippingDiscount;
    }
}
