/*
 * Carries one ordered product that is built on the device and written out by Gson, rather than
 * read from a reply. The seven-argument constructor fills every field. The two setters later
 * replace only the quantity or the delivery times. Any null passed in is skipped when Gson writes
 * the object, because Gson leaves out null fields by default.
 */
package com.cyvalin.deskflex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One ordered catering product, built by CateringProductAdapter and sent as an element of the
 * JSON array body of Catering/CateringOrderConfirmation.
 */
public class CateringConfirmationModel {

    /**
     * Nothing here checks that deliveryDate, deliveryTime and orderTimes have the same length.
     * Keeping them aligned by index is left to the code that builds them. When left null, the key
     * is not written at all.
     */
    @Expose
    @SerializedName("DeliveryDate")
    private List<String> deliveryDate = null;
    @Expose
    @SerializedName("DeliveryTime")
    private List<String> deliveryTime = null;
    /**
     * Date and time joined with a space, one entry per delivery.
     */
    @Expose
    @SerializedName("OrderTimes")
    private List<String> orderTimes = null;
    @Expose
    @SerializedName("ProductID")
    private Integer productID;
    @Expose
    @SerializedName("ProductName")
    private String productName;
    @Expose
    @SerializedName("Quantity")
    private Integer quantity;
    /**
     * Whole units: the adapter casts the catalogue's price to int.
     */
    @Expose
    @SerializedName("UnitPrice")
    private Integer unitPrice;

    /**
     * No args constructor for use in serialization
     *
     */
    public CateringConfirmationModel() {
    }

    /**
     * Stores the lists as given, without copying them.
     */
    public CateringConfirmationModel(List<String> deliveryDate, List<String> deliveryTime, List<String> orderTimes, Integer productID, String productName, Integer quantity, Integer unitPrice) {
        super();
        // The lists are held by reference, so changing the caller's list after construction
        // changes what Gson later writes.
        this.deliveryDate = deliveryDate;
        this.deliveryTime = deliveryTime;
        this.orderTimes = orderTimes;
        this.productID = productID;
        this.productName = productName;
        this.quantity = quantity;
        this.unitPrice = unitPrice;
    }

    public List<String> getDeliveryDate() {
        return deliveryDate;
    }

    public List<String> getDeliveryTime() {
        return deliveryTime;
    }

    /**
     * Replaces only deliveryTime. orderTimes is not rebuilt, so the two disagree unless the caller
     * also supplies matching orderTimes.
     */
    public void setDeliveryTime(List<String> deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public List<String> getOrderTimes() {
        return orderTimes;
    }

    public Integer getProductID() {
        return productID;
    }

    public String getProductName() {
        return productName;
    }

    public Integer getQuantity() {
        return quantity;
    }

    /**
     * A null quantity makes Gson drop the "Quantity" key from the written object rather than send
     * a zero.
     */
    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public Integer getUnitPrice() {
        return unitPrice;
    }

}
