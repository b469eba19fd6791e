/* librtx_rebrand: SplashRTX.performHttpsGet(url), an HTTP(S) GET with libcurl returning the body (null on failure). */
#include <jni.h>
#include <stdlib.h>
#include <string.h>
#include <curl/curl.h>

struct body {
    char *data;
    size_t size;
};

static size_t append(char *ptr, size_t size, size_t nmemb, void *userdata) {
    struct body *b = userdata;
    size_t n = size * nmemb;
    char *data = realloc(b->data, b->size + n);
    if (data == NULL) {
        return 0;
    }
    memcpy(data + b->size, ptr, n);
    b->data = data;
    b->size += n;
    return n;
}

JNIEXPORT jstring JNICALL Java_com_galdano_UI_SplashRTX_performHttpsGet(JNIEnv *env, jobject self, jstring jurl) {
    if (jurl == NULL) {
        return NULL;
    }
    const char *url = (*env)->GetStringUTFChars(env, jurl, NULL);
    struct body b = {NULL, 0};
    CURL *curl = curl_easy_init();
    CURLcode rc = CURLE_FAILED_INIT;
    long status = 0;
    if (curl != NULL) {
        curl_easy_setopt(curl, CURLOPT_URL, url);
        curl_easy_setopt(curl, CURLOPT_FOLLOWLOCATION, 1L);
        curl_easy_setopt(curl, CURLOPT_NOSIGNAL, 1L);
        curl_easy_setopt(curl, CURLOPT_TIMEOUT, 20L);
        curl_easy_setopt(curl, CURLOPT_WRITEFUNCTION, append);
        curl_easy_setopt(curl, CURLOPT_WRITEDATA, &b);
        rc = curl_easy_perform(curl);
        curl_easy_getinfo(curl, CURLINFO_RESPONSE_CODE, &status);
        curl_easy_cleanup(curl);
    }
    (*env)->ReleaseStringUTFChars(env, jurl, url);
    jstring result = NULL;
    if (rc == CURLE_OK && status < 400) {
        /* new String(bytes, "UTF-8"): the body need not be modified UTF-8 */
        jbyteArray bytes = (*env)->NewByteArray(env, (jsize) b.size);
        (*env)->SetByteArrayRegion(env, bytes, 0, (jsize) b.size, (const jbyte *) b.data);
        jclass string = (*env)->FindClass(env, "java/lang/String");
        jmethodID init = (*env)->GetMethodID(env, string, "<init>", "([BLjava/lang/String;)V");
        result = (*env)->NewObject(env, string, init, bytes, (*env)->NewStringUTF(env, "UTF-8"));
    }
    free(b.data);
    return result;
}
