package com.cyvalin.deskflex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson binding for one catering product. Every field is boxed, so any key missing from the JSON
 * leaves that field null.
 */
public class CateringItemModel {

    @SerializedName("ProductID")
    @Expose
    private Integer productID;
    @SerializedName("ProductName")
    @Expose
    private String productName;
    @SerializedName("ProductDescription")
    @Expose
    private String productDescription;
    /**
     * This is binary floating point, so sums of prices can carry rounding error: 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    @SerializedName("UnitPrice")
    @Expose
    private Double unitPrice;
    /**
     * Lead time comes split into two fields of different types, days as an Integer and hours as a
     * String. The two cannot be combined without parsing the hours.
     */
    @SerializedName("LeadDays")
    @Expose
    private Integer leadDays;
    @SerializedName("LeadHours")
    @Expose
    private String leadHours;
    /**
     * A null here throws NullPointerException if the value is used directly in an if or with !.
     */
    @SerializedName("Discontinued")
    @Expose
    private Boolean discontinued;
    @SerializedName("ProductCategoryDescription")
    @Expose
    private String productCategoryDescription;
    /**
     * The delivery window bounds are raw strings. No parsing happens here, and nothing checks that
     * start comes before end.
     */
    @SerializedName("StartDeliveryTime")
    @Expose
    private String startDeliveryTime;
    @SerializedName("EndDeliveryTime")
    @Expose
    private String endDeliveryTime;

    /**
     * No args constructor for use in serialization
     */
    public CateringItemModel() {
    }

    /**
     * @param productID
     * @param productName
     * @param productDescription
     * @param unitPrice
     * @param leadDays
     * @param leadHours
     * @param discontinued
     * @param productCategoryDescription
     * @param startDeliveryTime
     * @param endDeliveryTime
     */
    public CateringItemModel(Integer productID, String productName, String productDescription, Double unitPrice, Integer leadDays, String leadHours, Boolean discontinued, String productCategoryDescription, String startDeliveryTime, String endDeliveryTime) {
        // Assigns the arguments in declaration order, with no validation.
        super();
        this.productID = productID;
        this.productName = productName;
        this.productDescription = productDescription;
        this.unitPrice = unitPrice;
        this.leadDays = leadDays;
        this.leadHours = leadHours;
        this.discontinued = discontinued;
        this.productCategoryDescription = productCategoryDescription;
        this.startDeliveryTime = startDeliveryTime;
        this.endDeliveryTime = endDeliveryTime;
    }

    /**
     * @return The productID
     */
    public Integer getProductID() {
        return productID;
    }

    /**
     * @param productID
     * The ProductID
     */
    public void setProductID(Integer productID) {
        this.productID = productID;
    }

    /**
     * @return The productName
     */
    public String getProductName() {
        return productName;
    }

    /**
     * @param productName
     * The ProductName
     */
    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * @return The productDescription
     */
    public String getProductDescription() {
        return productDescription;
    }

    /**
     * @param productDescription
     * The ProductDescription
     */
    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    /**
     * @return The unitPrice
     */
    public Double getUnitPrice() {
        return unitPrice;
    }

    /**
     * @param unitPrice
     * The UnitPrice
     */
    public void setUnitPrice(Double unitPrice) {
        this.unitPrice = unitPrice;
    }

    /**
     * @return The leadDays
     */
    public Integer getLeadDays() {
        return leadDays;
    }

    /**
     * @param leadDays
     * The LeadDays
     */
    public void setLeadDays(Integer leadDays) {
        this.leadDays = leadDays;
    }

    /**
     * @return The leadHours
     */
    public String getLeadHours() {
        return leadHours;
    }

    /**
     * @param leadHours
     * The LeadHours
     */
    public void setLeadHours(String leadHours) {
        this.leadHours = leadHours;
    }

    /**
     * @return The discontinued
     */
    public Boolean getDiscontinued() {
        return discontinued;
    }

    /**
     * @param discontinued
     * The Discontinued
     */
    public void setDiscontinued(Boolean discontinued) {
        this.discontinued = discontinued;
    }

    /**
     * @return The productCategoryDescription
     */
    public String getProductCategoryDescription() {
        return productCategoryDescription;
    }

    /**
     * @param productCategoryDescription
     * The ProductCategoryDescription
     */
    public void setProductCategoryDescription(String productCategoryDescription) {
        this.productCategoryDescription = productCategoryDescription;
    }

    /**
     * @return The startDeliveryTime
     */
    public String getStartDeliveryTime() {
        return startDeliveryTime;
    }

    /**
     * @param startDeliveryTime
     * The StartDeliveryTime
     */
    public void setStartDeliveryTime(String startDeliveryTime) {
        this.startDeliveryTime = startDeliveryTime;
    }

    /**
     * @return The endDeliveryTime
     */
    public String getEndDeliveryTime() {
        return endDeliveryTime;
    }

    /**
     * @param endDeliveryTime
     * The EndDeliveryTime
     */
    public void setEndDeliveryTime(String endDeliveryTime) {
        this.endDeliveryTime = endDeliveryTime;
    }

}
