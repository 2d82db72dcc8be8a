// Stand-in for the PNUploadFile library's uploader: the app only declares and constructs it.
package com.pejmannikravan.uploadfile;

public class PNUploadFile {
}
