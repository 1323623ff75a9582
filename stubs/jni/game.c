/* Stand-in for the game's native library (the cocos2d-x engine's C++ side): it keeps the engine's
 * search paths and logs each path added through android.util.Log, tag cocos2d-x. */
#include <jni.h>
#include <stdlib.h>
#include <string.h>
#include <stdio.h>

static char **searchPaths;
static int searchPathCount;

JNIEXPORT void JNICALL Java_org_cocos2dx_cpp_AppActivity_AddSearchPath(JNIEnv *env, jclass clazz, jstring path)
{
	const char *chars = (*env)->GetStringUTFChars(env, path, NULL);
	size_t size = strlen(chars) + sizeof "addSearchPath ";
	char *message = malloc(size);
	snprintf(message, size, "addSearchPath %s", chars);
	searchPaths = realloc(searchPaths, (searchPathCount + 1) * sizeof *searchPaths);
	searchPaths[searchPathCount++] = strdup(chars);
	(*env)->ReleaseStringUTFChars(env, path, chars);

	jclass log = (*env)->FindClass(env, "android/util/Log");
	jmethodID info = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
	(*env)->CallStaticIntMethod(env, log, info, (*env)->NewStringUTF(env, "cocos2d-x"), (*env)->NewStringUTF(env, message));
	free(message);
}
