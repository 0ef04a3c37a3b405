/*
 * What starts a multipart upload: the object's key, its access control list and content type.
 */
package uploads;

public class UploadRequest {
    public String key;
    public ObjectAcl acl;
    public String contentType;
}
