/*
 * Interface fields are implicitly public static final, so FILE_DIR works as a shared constant.
 */
package com.module.chat.common.photo;

public interface Constants {

    String FILE_DIR = "tempPictures";

}
