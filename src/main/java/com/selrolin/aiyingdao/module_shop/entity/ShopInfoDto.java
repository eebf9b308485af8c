/*
 * Holds the parsed goods-detail reply as public fields with plain getters, one nested static class
 * per reply object. getSkuMaps is the only getter that changes a value: it turns a missing sku map
 * into an empty string. Every other getter returns its field as is, so an absent object or list
 * comes back null. The nested classes are separate holders with no shared state.
 */
package com.selrolin.aiyingdao.module_shop.entity;

import java.util.List;

/**
 * Reply of goods/goodsDetail.htm: the goods, its specs and sku map, stock stores, gifts, freight
 * and the running or coming activity. goods is null when the goods can't be found.
 */
public class ShopInfoDto {

    /**
     * Any of these fields can be null when the reply lacks them; only getSkuMaps guards against
     * that.
     */
    public ServicePhoneBean servicePhone;
    public ActivityBean activity;
    public GoodsBean goods;
    /**
     * Escaped JSON text: {";specId:propertyId;...;":{sku},...}
     */
    public String skuMaps;
    public DefaultSkuBean defaultSku;
    public List<GiveBean> give;
    public TransportsBean transports;
    public List<SpecListBean> specList;
    public List<StockStoresBean> stockStores;
    public String storeName;

    public ServicePhoneBean getServicePhone() {
        return servicePhone;
    }

    public ActivityBean getActivity() {
        return activity;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public String getSkuMaps() {
        // Empty instead of null, so callers can split or parse it without a null check; reading
        // the public field directly skips this.
        return skuMaps == null ? "" : skuMaps;
    }

    public DefaultSkuBean getDefaultSku() {
        return defaultSku;
    }

    public List<GiveBean> getGive() {
        return give;
    }

    public TransportsBean getTransports() {
        return transports;
    }

    public List<SpecListBean> getSpecList() {
        return specList;
    }

    public List<StockStoresBean> getStockStores() {
        return stockStores;
    }

    public String getStoreName() {
        return storeName;
    }

    /**
     * Wraps a single phone string.
     */
    public static class ServicePhoneBean {
        public String phone;

        public String getPhone() {
            return phone;
        }
    }

    public static class ActivityBean {
        public String content;
        public long currentTime;
        public long startDate;
        public long endDate;
        /**
         * 1 = order reduction
         */
        public int type;
        public String rule;

        public String getContent() {
            return content;
        }

        public long getCurrentTime() {
            return currentTime;
        }

        public long getStartDate() {
            return startDate;
        }

        public long getEndDate() {
            return endDate;
        }

        public int getType() {
            return type;
        }

        public String getRule() {
            return rule;
        }
    }

    public static class GoodsBean {
        public boolean activityFlag;
        public double activityPrice;
        public String activityName;
        public int activityType;
        public List<String> photos;
        public List<String> detailPhotos;
        public String defaultImage;
        /**
         * 1 = joined merchant, else self-operated
         */
        public int type;
        public String origin;
        public String goodsBrandStr;
        public String supplier;
        public String stockStoreNo;

        public boolean isActivityFlag() {
            return activityFlag;
        }

        public double getActivityPrice() {
            return activityPrice;
        }

        public String getActivityName() {
            return activityName;
        }

        public int getActivityType() {
            return activityType;
        }

        public List<String> getPhotos() {
            return photos;
        }

        public List<String> getDetailPhotos() {
            return detailPhotos;
        }

        public String getDefaultImage() {
            return defaultImage;
        }

        public int getType() {
            return type;
        }

        public String getOrigin() {
            return origin;
        }

        public String getGoodsBrandStr() {
            return goodsBrandStr;
        }

        public String getSupplier() {
            return supplier;
        }

        public String getStockStoreNo() {
            return stockStoreNo;
        }
    }

    /**
     * An int goods ID and a text bar code.
     */
    public static class DefaultSkuBean {
        public int goodsID;
        public String barCode;

        public int getGoodsID() {
            return goodsID;
        }

        public String getBarCode() {
            return barCode;
        }
    }

    /**
     * One gift entry: its image, activity name and goods name.
     */
    public static class GiveBean {
        public String defaultImage;
        public String activityName;
        public String goodsName;

        public String getDefaultImage() {
            return defaultImage;
        }

        public String getActivityName() {
            return activityName;
        }

        public String getGoodsName() {
            return goodsName;
        }
    }

    /**
     * Three plain doubles; nothing is derived from them here.
     */
    public static class TransportsBean {
        public double maxPrice;
        public double transPrice;
        public double percentPrice;

        public double getMaxPrice() {
            return maxPrice;
        }

        public double getTransPrice() {
            return transPrice;
        }

        public double getPercentPrice() {
            return percentPrice;
        }
    }

    /**
     * One spec: its name and its properties, in reply order.
     */
    public static class SpecListBean {
        public String name;
        public List<PropertiesBean> properties;

        public String getName() {
            return name;
        }

        public List<PropertiesBean> getProperties() {
            return properties;
        }

        /**
         * Pairs an int id with its display value.
         */
        public static class PropertiesBean {
            public int id;
            public String value;

            public int getId() {
                return id;
            }

            public String getValue() {
                return value;
            }
        }
    }

    /**
     * One store by name and number; this storeName belongs to each store and is separate from the
     * top-level storeName.
     */
    public static class StockStoresBean {
        public String storeName;
        public String storeNo;

        public String getStoreName() {
            return storeName;
        }

        public String getStoreNo() {
            return storeNo;
        }
    }
}
