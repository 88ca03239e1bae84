/*
 * Serves both as a Gson reply element and as a Room entity, so each field carries JSON annotations
 * and column annotations together. Room stores the label key in column "key" and the text in
 * column "value".
 */
package com.cyvalin.deskflex.models;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One translated label: an element of the Translation/DFTranslateCustomApp reply and a row of the
 * Room table translation_status. The label key is the primary key, so inserting a key again
 * (OnConflictStrategy.REPLACE) replaces its row.
 */
@Entity(tableName = "translation_status")
public class TranslationModel {

    /**
     * Must not be null: it is the table's primary key.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "key")
    @Expose
    @SerializedName(value = "Key", alternate = {"key"})
    private String key;
    /**
     * The alternate name lets Gson read either "Value" or "value". When writing, Gson uses the
     * primary name "Value".
     */
    @ColumnInfo(name = "value")
    @Expose
    @SerializedName(value = "Value", alternate = {"value"})
    private String value;

    /**
     * No args constructor for use in serialization. Room uses the other constructor.
     *
     */
    @Ignore
    public TranslationModel() {
    }

    /**
     * Room builds rows through this constructor, matching its parameters to the columns by name.
     * Code can also call it to make a row for insertion.
     */
    public TranslationModel(@NonNull String key, String value) {
        super();
        this.key = key;
        this.value = value;
    }

    @NonNull
    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

}
