/*
 * Pairs a skuId string with a nested SkuBean that holds that SKU's price, stock, goods name,
 * package number, bar code and sid. Both classes supply toString output for logging. Only the
 * outer getSkuId guards against null by returning an empty string; every SkuBean getter returns
 * its field as stored.
 */
package com.selrolin.aiyingdao.module_shop.entity;

public class SkuMapsDto {

    /**
     * skuId :
     * sku : {"price":0,"stock":0,"goodsName":"","skuId":"","packageNum":"","barCode":"","sid":""}
     */

    public String skuId;
    /**
     * sku may be null if never set. getSku returns it unchanged, and toString then prints
     * sku=null.
     */
    public SkuBean sku;

    public SkuBean getSku() {
        return sku;
    }

    public String getSkuId() {
        return skuId == null ? "" : skuId;
    }

    public void setSku(SkuBean sku) {
        this.sku = sku;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    /**
     * The nested skuId is set independently of the outer one, and nothing here keeps the two in
     * step.
     */
    public static class SkuBean {
        /**
         * price : 0.0
         * stock : 0
         * goodsName :
         * skuId :
         * packageNum :
         * barCode :
         * sid :
         */

        public double price;
        public int stock;
        public String goodsName;
        public String skuId;
        public String packageNum;
        public String barCode;
        public String sid;

        public String getBarCode() {
            return barCode;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getPackageNum() {
            return packageNum;
        }

        public double getPrice() {
            return price;
        }

        public String getSid() {
            return sid;
        }

        public String getSkuId() {
            return skuId;
        }

        public int getStock() {
            return stock;
        }

        public void setBarCode(String barCode) {
            this.barCode = barCode;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setPackageNum(String packageNum) {
            this.packageNum = packageNum;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        @Override
        public String toString() {
            return "SkuBean{" +
                    "price=" + price +
                    ", stock=" + stock +
                    ", goodsName='" + goodsName + '\'' +
                    ", skuId='" + skuId + '\'' +
                    ", packageNum='" + packageNum + '\'' +
                    ", barCode='" + barCode + '\'' +
                    ", sid='" + sid + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        // Builds on SkuBean.toString for the nested part, giving for example SkuMapsDto{skuId=a,
        // sku=SkuBean{price=1.5, stock=2, goodsName='x', ...}}.
        return "SkuMapsDto{" + "skuId=" + skuId + ", sku=" + sku + '}';
    }
}
