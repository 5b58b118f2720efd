// Local stand-in of the Solo ordering backend: thrown by handlers to answer with the API's error shape.
package stubserver;

public final class ApiError extends RuntimeException {
    public final int status;

    public ApiError(int status, String detail) {
        super(detail);
        this.status = status;
    }

    Reply reply() {
        return Reply.error(status, getMessage());
    }
}
