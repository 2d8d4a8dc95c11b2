/*
 * Exposes one compile-time string constant, the public key noted below, through the companion so
 * callers read NetConstant.PUB_KEY without an instance.
 */
package com.pelriria.base.net

class NetConstant {
    companion object {
        //公钥
        const val PUB_KEY:String= "LS0tLS1CRUdJTiBQVUJMSUMgS0VZLS0tLS0KTUlHZk1BMEdDU3FHU0liM0RRRUJBUVVBQTRHTkFEQ0JpUUtCZ1FEQkVIeWJ6NTk0S0w4S3dHWjNJRTNzUjlISwpMbU9ONTJxdGh5d083VU50d2VpRVJVU3MrQlhKQjBBRVY5ZTBKcTlrTVdqeFUyWlIxM1dpdzd6ekpDaUNKUE9RCjArUDYyZFZZMk9FTzZLL3lSeFl2OWJmWHdMYjQ5Mk9tc09jUVF1cVlOV1Z5Q0w2NWJjUHhBd20vbll5anNicFgKQ3RENVdxMVhldWFLZXM2dWdRSURBUUFCCi0tLS0tRU5EIFBVQkxJQyBLRVktLS0tLQo"
    }
}
