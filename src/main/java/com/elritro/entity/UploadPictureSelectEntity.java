package com.elritro.entity;

/**
 * A picture the user picked: its local (compressed) path and, once uploaded, its remote path.
 */
public class UploadPictureSelectEntity {

    private String realPath;
    /**
     * Null until the upload succeeds and setUploadPath is called.
     */
    private String uploadPath;

    public void setRealPath(String realPath) {
        this.realPath = realPath;
    }

    public String getUploadPath() {
        return uploadPath;
    }

    public void setUploadPath(String uploadPath) {
        this.uploadPath = uploadPath;
    }
}
