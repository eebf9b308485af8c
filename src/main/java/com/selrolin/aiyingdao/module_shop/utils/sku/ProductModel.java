package com.selrolin.aiyingdao.module_shop.utils.sku;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The goods' specs for the spec dialog: the attributes (one per spec, each with its members) and
 * the price and stock of each sku, keyed by its property ids joined by ";" in spec order, e.g.
 * "11;12".
 */
public class ProductModel {
    public Map<String, BaseSkuModel> productStocks = new HashMap<>();
    public List<AttributesEntity> attributes = new ArrayList<>();

    public Map<String, BaseSkuModel> getProductStocks() {
        return productStocks;
    }

    public List<AttributesEntity> getAttributes() {
        return attributes;
    }

    public static class AttributesEntity {
        public String name;
        public List<AttributeMembersEntity> attributeMembers = new ArrayList<>();

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public List<AttributeMembersEntity> getAttributeMembers() {
            return attributeMembers;
        }

        /**
         * One value of a spec. status: 0 = selectable, 1 = selected, 2 = no stock.
         */
        public static class AttributeMembersEntity {
            public int attrIndex;
            public int attributeMemberId;
            public String name;
            public int status;

            public AttributeMembersEntity(int attrIndex, int attributeMemberId, String name) {
                this.attrIndex = attrIndex;
                this.attributeMemberId = attributeMemberId;
                this.name = name;
            }

            public int getAttributeMemberId() {
                return attributeMemberId;
            }

            public String getName() {
                return name;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
