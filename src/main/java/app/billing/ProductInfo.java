/*
 * Holds one product's price data as plain immutable fields, with a short text form.
 */
package app.billing;

/**
 * One product's price as shown and stored (KEY_PRODUCT_IAP); type is "inapp" or "subs".
 */
public final class ProductInfo {
    public final String type;
    public final String productId;
    public final String title;
    public final String name;
    public final String price;
    /**
     * A boxed Double, so it can be null while the price text is set.
     */
    public final Double priceAmount;
    public final String currencyCode;

    public ProductInfo(String type, String productId, String title, String name, String price, Double priceAmount, String currencyCode) {
        this.type = type;
        this.productId = productId;
        this.title = title;
        this.name = name;
        this.price = price;
        this.priceAmount = priceAmount;
        this.currencyCode = currencyCode;
    }

    @Override
    public final String toString() {
        // Only type, id and price are shown; title, name, amount and currency are left out.
        return "ProductInfo(type=" + type + ", productId=" + productId + ", price=" + price + ")";
    }
}
