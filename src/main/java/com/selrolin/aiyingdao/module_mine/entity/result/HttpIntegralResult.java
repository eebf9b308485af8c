/*
 * Holds an integral-detail reply as public fields with getters and setters: status and message,
 * the counters count and totalPage, the integral totals, and the entries as a typed list of
 * IntegralDetailDto. There are no name annotations, so a reflection-based mapper such as Gson's
 * default binds JSON keys to these field names exactly as spelled, totayIntegral included.
 */
package com.selrolin.aiyingdao.module_mine.entity.result;

import com.selrolin.aiyingdao.module_mine.entity.IntegralDetailDto;

import java.util.List;

public class HttpIntegralResult {

    public int status;
    public String message;
    public int totalIntegral;
    public int count;
    public int totalPage;
    public int userIntegral;
    public int totayIntegral;
    /**
     * Unlike the raw JsonElement in HttpResult, the entries arrive already typed, so callers need
     * no second parsing step.
     */
    public List<IntegralDetailDto> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getTotalIntegral() {
        return totalIntegral;
    }

    public void setTotalIntegral(int totalIntegral) {
        this.totalIntegral = totalIntegral;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public int getUserIntegral() {
        return userIntegral;
    }

    public void setUserIntegral(int userIntegral) {
        this.userIntegral = userIntegral;
    }

    public int getTotayIntegral() {
        return totayIntegral;
    }

    public void setTotayIntegral(int totayIntegral) {
        this.totayIntegral = totayIntegral;
    }

    public List<IntegralDetailDto> getData() {
        return data;
    }

    public void setData(List<IntegralDetailDto> data) {
        this.data = data;
    }

    /**
     * Status 0 means success. A status that was never set also reads as 0.
     */
    public boolean isSuccess(){
        return status == 0;
    }


}
