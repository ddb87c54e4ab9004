/*
 * Read-only model of an internal payment option: a bank, account name and number, and an image
 * path. Gson fills it from JSON, and since it has no setters, values come only from parsing.
 */
package dbl.play.model.payment;

import com.google.gson.annotations.SerializedName;

public class InternalPaymentOption {
    int id;
    String name;
    String bank;
    @SerializedName("account_name")
    String accountName;
    @SerializedName("account_number")
    String accountNumber;
    @SerializedName("image_path")
    String imagePath;

    public String getAccountName() {
        return accountName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getBank() {
        return bank;
    }

    public int getId() {
        return id;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getName() {
        return name;
    }
}
