package com.selrolin.aiyingdao.module_mine.utils.uploadfile;

/**
 * Upload progress; 100 means the upload has finished.
 */
public interface ProgressListener {
    void progress(int percent);
}
